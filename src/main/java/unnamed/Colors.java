/*
 * Shared highlight style, a fresh dimmed style on each call, and UNSET for any setting that isn't
 * a Color.
 */
package unnamed;

public class Colors extends Theme {
    public static final Style HIGHLIGHT = new Style("highlight");

    public static Style dimmed() {
        return new Style("dimmed");
    }

    public static Color fromSetting(Object value) {
        return value instanceof Color color ? color : Color.UNSET;
    }
}
