/*
 * Turns a double into display text in one of two ways: through a supplied NumberFormat, or through
 * a unit and scale with an optional label. The NumberFormat constructor sets linear scale with no
 * unit or label. The unit constructor leaves the NumberFormat null, and format uses that null to
 * choose its path.
 */
package unnamed;

import java.util.Locale;

public class SimpleValueFormatter implements ValueFormatter {
    private final java.text.NumberFormat numberFormat;
    private final DisplayUnit unit;
    private final ValueScale scale;
    private final String label;

    public SimpleValueFormatter(java.text.NumberFormat numberFormat, Object reference, boolean showUnit) {
        this.numberFormat = numberFormat;
        this.unit = null;
        this.scale = ValueScale.LINEAR;
        this.label = null;
    }

    public SimpleValueFormatter(DisplayUnit unit, ValueScale scale, String label) {
        this.numberFormat = null;
        this.unit = unit;
        this.scale = scale;
        this.label = label;
    }

    @Override
    public String format(double value) {
        if (numberFormat != null) {
            return numberFormat.format(value);
        }
        // Decibel text is 20·log10(value) with one decimal place, so 0.5 gives "-6.0 dB". Zero or
        // negative values give "-inf dB" instead of taking a log.
        if (scale == ValueScale.DECIBEL) {
            return value <= 0 ? "-inf dB" : String.format(Locale.ENGLISH, "%.1f dB", 20 * Math.log10(value));
        }
        // A percent unit scales by 100 with no decimals, so 0.25 gives "25 %". Anything else gets
        // two decimals. Locale.ENGLISH fixes the dot as the decimal separator.
        return unit == DisplayUnit.PERCENT ? String.format(Locale.ENGLISH, "%.0f %%", value * 100) : String.format(Locale.ENGLISH, "%.2f", value);
    }

    @Override
    public String format(double value, boolean sloppy, boolean trailingText) {
        String text = format(value);
        // Adds the label with a colon only when trailingText is true and a label was given.
        // Otherwise the text matches the single-argument format.
        return trailingText && label != null ? label + ": " + text : text;
    }
}
