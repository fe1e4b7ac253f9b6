/*
 * Turns a value into text with two decimals and appends the range's unit after a space, unless the
 * unit is null.
 */
package unnamed;

public class FloatRangeFormatter implements ValueFormatter {
    private final FloatRange range;

    public FloatRangeFormatter(FloatRange range) {
        this.range = range;
    }

    @Override
    public String format(double value) {
        // Locale.ROOT keeps a dot as the decimal point whatever the default locale is. For
        // example, 1.234 becomes "1.23", and with a unit whose text is Hz it becomes "1.23 Hz".
        String text = String.format(java.util.Locale.ROOT, "%.2f", value);
        return range.unit() == null ? text : text + " " + range.unit();
    }
}
