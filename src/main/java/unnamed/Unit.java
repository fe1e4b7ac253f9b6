/*
 * Enum with two unit constants, DECIBEL and SECONDS.
 */
package unnamed;

public enum Unit {
    DECIBEL,
    SECONDS
}
