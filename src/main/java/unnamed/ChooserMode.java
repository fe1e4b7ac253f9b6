/*
 * A chooser mode with a single constant, for icons only.
 */
package unnamed;

public enum ChooserMode {
    ICONS_ONLY
}
