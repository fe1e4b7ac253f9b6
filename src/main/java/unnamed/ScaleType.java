/*
 * Two scale kinds, linear or decibel, with no values or behaviour attached.
 */
package unnamed;

public enum ScaleType {
    LINEAR, DECIBEL
}
