/*
 * Rounds to the nearest whole number with halves going toward positive infinity, so 2.5 gives 3.0
 * and -2.5 gives -2.0.
 */
package unnamed;

public final class Rounding {
    private Rounding() {
    }

    public static double round(double value) {
        return Math.round(value);
    }
}
