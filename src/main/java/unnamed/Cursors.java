/*
 * Enum with one constant, POINTER, which pointer() also returns.
 */
package unnamed;

public enum Cursors {
    POINTER;

    public static Cursors pointer() {
        return POINTER;
    }
}
