/*
 * Enum of two scales, LINEAR and DECIBEL.
 */
package unnamed;

public enum ValueScale {
    LINEAR, DECIBEL
}
