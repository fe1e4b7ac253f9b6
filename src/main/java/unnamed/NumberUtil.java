/*
 * Static helper that clamps a long into an inclusive range.
 */
package unnamed;

public final class NumberUtil {
    private NumberUtil() {
    }

    public static long clamp(long value, long min, long max) {
        // clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0. If min exceeds max, min is
        // returned.
        return Math.max(min, Math.min(max, value));
    }
}
