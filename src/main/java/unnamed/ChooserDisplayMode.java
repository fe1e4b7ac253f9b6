/*
 * Whether a chooser shows icons alone or icons with text.
 */
package unnamed;

public enum ChooserDisplayMode {
    ICONS_ONLY, ICONS_AND_TEXT
}
