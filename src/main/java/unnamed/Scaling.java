/*
 * Linear or decibel choice, with the same constants as ScaleType but as a separate type.
 */
package unnamed;

public enum Scaling {
    LINEAR, DECIBEL
}
