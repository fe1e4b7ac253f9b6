/*
 * Declares a single button tone, ACCENT.
 */
package unnamed;

public enum ButtonTone {
    ACCENT
}
