/*
 * Static helper that returns Checks.check for the given condition.
 */
package unnamed;

public final class Expectations {
    private Expectations() {
    }

    public static boolean check(boolean condition) {
        return Checks.check(condition);
    }
}
