/*
 * Formats a value as a whole number clamped into an integer range.
 */
package unnamed;

public class IntRangeFormatter implements ValueFormatter {
    private final IntRange range;

    public IntRangeFormatter(IntRange range) {
        this.range = range;
    }

    @Override
    public String format(double value) {
        // Rounds and then clamps: with range 0..10, 12.6 becomes 13 and prints "10", and -0.4
        // prints "0".
        return Long.toString(Math.max(range.min(), Math.min(range.max(), Math.round(value))));
    }
}
