/*
 * Argument check that delegates to Checks.verify and returns its result.
 */
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static boolean verify(boolean condition) {
        return Checks.verify(condition);
    }
}
