/*
 * Single-value category set, with all() returning ALL.
 */
package unnamed;

public enum Categories {
    ALL;

    public static Categories all() {
        return ALL;
    }
}
