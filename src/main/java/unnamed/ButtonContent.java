/*
 * Declares a single button content option, showing icons together with text.
 */
package unnamed;

public enum ButtonContent {
    ICONS_AND_TEXT
}
