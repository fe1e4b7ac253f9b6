/*
 * Check helper returning its boolean argument unchanged, with no side effects.
 */
package unnamed;

public final class ViewChecks {
    private ViewChecks() {
    }

    public static boolean check(boolean condition) {
        return condition;
    }
}
