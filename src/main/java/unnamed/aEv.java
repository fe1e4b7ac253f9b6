/*
 * Enum with the single constant REMAINDER, used as the mode in atK.
 */
package unnamed;

public enum aEv {
    REMAINDER
}
