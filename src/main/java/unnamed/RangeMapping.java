/*
 * Maps between two mapped values and offers a static sign-preserving power curve.
 */
package unnamed;

public interface RangeMapping extends Mapping {
    MappedValue getFrom();

    MappedValue getTo();

    /**
     * Skew 0 or 1 returns the value unchanged; otherwise the magnitude is raised to skew with the
     * sign kept, so -0.25 with skew 0.5 gives -0.5.
     */
    static double toNormalized(double value, double skew, Object unit) {
        return skew == 0.0 || skew == 1.0 ? value : Math.signum(value) * Math.pow(Math.abs(value), skew);
    }
}
