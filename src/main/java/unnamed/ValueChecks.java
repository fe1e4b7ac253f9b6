/*
 * check returns its boolean argument unchanged, so its result is exactly the condition passed in.
 */
package unnamed;

public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean check(boolean condition) {
        return condition;
    }
}
