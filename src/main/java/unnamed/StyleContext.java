/*
 * Extends Theme with a color scheme that always comes from ColorScheme.getDefault.
 */
package unnamed;

public class StyleContext extends Theme {

    public ColorScheme getColorScheme() {
        return ColorScheme.getDefault();
    }
}
