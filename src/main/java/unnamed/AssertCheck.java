/*
 * Assertion helper that passes a condition to Checks.check.
 */
package unnamed;

public final class AssertCheck {
    private AssertCheck() {
    }

    public static boolean check(Object condition) {
        return Checks.check(condition);
    }
}
