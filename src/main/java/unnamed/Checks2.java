/*
 * Static check that forwards to Checks.check with identical results.
 */
package unnamed;

public final class Checks2 {
    private Checks2() {
    }

    public static boolean check(Object condition) {
        return Checks.check(condition);
    }
}
