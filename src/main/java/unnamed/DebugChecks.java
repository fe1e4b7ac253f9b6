/*
 * Static wrapper that passes a condition to Checks.check and returns its result.
 */
package unnamed;

public final class DebugChecks {
    private DebugChecks() {
    }

    public static boolean check(Object condition) {
        return Checks.check(condition);
    }
}
