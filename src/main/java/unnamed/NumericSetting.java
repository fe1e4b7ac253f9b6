/*
 * Value model whose number is held within a fixed minimum and maximum. Every setValue call is
 * clamped to those limits, which can be read under two pairs of names.
 */
package unnamed;

public class NumericSetting extends ValueModel implements NumberValue, NumericValue, Range {
    private final double minimum;
    private final double maximum;

    public NumericSetting(double value, double minimum, double maximum) {
        super(value);
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMaximum() {
        return maximum;
    }

    public double getMin() {
        return minimum;
    }

    public double getMax() {
        return maximum;
    }

    @Override
    public void setValue(Object value) {
        // With limits 0 and 1, setValue(1.5) stores 1.0 and setValue(-2) stores 0.0. A value that
        // is not a Number throws ClassCastException.
        super.setValue(Math.max(minimum, Math.min(maximum, ((Number) value).doubleValue())));
    }
}
