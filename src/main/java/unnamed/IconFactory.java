/*
 * Factory returning the same SVG file name on every call.
 */
package unnamed;

public class IconFactory {
    public static String create() {
        return "tree_expand_right.svg";
    }
}
