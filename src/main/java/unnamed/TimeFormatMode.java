/*
 * Format mode enum with a single constant, REMAINDER.
 */
package unnamed;

public enum TimeFormatMode {
    REMAINDER
}
