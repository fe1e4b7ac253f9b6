/*
 * Non-instantiable static helper whose check returns the given condition unchanged.
 */
package unnamed;

public final class Invariant {
    private Invariant() {
    }

    public static boolean check(boolean condition) {
        return condition;
    }
}
