/*
 * Enum of three curve kinds: LINEAR, PITCH_RELATIVE and DECIBEL.
 */
package unnamed;

public enum ValueCurve {
    LINEAR, PITCH_RELATIVE, DECIBEL
}
