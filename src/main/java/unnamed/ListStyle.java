/*
 * Reads list styling from a theme, where the scrollbar skin is the theme's Scrollbar entry.
 */
package unnamed;

public record ListStyle(Theme theme) {
    public Style getScrollSkin() {
        return theme.get("Scrollbar");
    }
}
