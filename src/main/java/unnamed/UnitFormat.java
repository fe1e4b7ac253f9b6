/*
 * Formats a number as text with a suffix chosen by the DisplayUnit given at construction.
 */
package unnamed;

public class UnitFormat implements ValueFormatter {
    private final ValueCurve curve;
    private final DisplayUnit unit;
    private final String name;

    public UnitFormat(ValueCurve curve, DisplayUnit unit, String name) {
        this.curve = curve;
        this.unit = unit;
        this.name = name;
    }

    /**
     * CENTS and PERCENT scale by 100 and round to whole numbers, so 0.125 shows as 13 ct; DECIBEL
     * keeps one decimal and SECONDS three, always with a dot because of Locale.ROOT, so 1.23456
     * shows as 1.235 s. A null unit throws NullPointerException.
     */
    public String format(double value) {
        return switch (unit) {
            case CENTS -> Math.round(value * 100) + " ct";
            case DECIBEL -> String.format(java.util.Locale.ROOT, "%.1f dB", value);
            case SECONDS -> String.format(java.util.Locale.ROOT, "%.3f s", value);
            case PERCENT -> Math.round(value * 100) + " %";
        };
    }
}
