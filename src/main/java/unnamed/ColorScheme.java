/*
 * Theme subclass with one shared default instance, returned by getDefault.
 */
package unnamed;

public class ColorScheme extends Theme {
    private static final ColorScheme DEFAULT = new ColorScheme();

    public static ColorScheme getDefault() {
        return DEFAULT;
    }
}
