/*
 * Single-constant enum whose create factory always returns DEFAULT.
 */
package unnamed;

public enum HoverHighlight {
    DEFAULT;

    public static HoverHighlight create() {
        return DEFAULT;
    }
}
