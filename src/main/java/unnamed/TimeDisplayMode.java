/*
 * Display mode enum with a single constant, REMAINDER.
 */
package unnamed;

public enum TimeDisplayMode {
    REMAINDER
}
