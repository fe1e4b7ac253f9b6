/*
 * Holder that cannot be instantiated; check returns its argument unchanged.
 */
package unnamed;

public final class GraphicsChecks {
    private GraphicsChecks() {
    }

    public static boolean check(boolean condition) {
        return condition;
    }
}
