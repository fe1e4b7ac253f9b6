/*
 * Formatter interface whose only required method is format(double); by default the three-argument
 * format returns the same text, and parse trims the text and hands it to Double.parseDouble.
 */
package unnamed;

public interface ValueFormatter {
    String format(double value);

    default String format(double value, boolean sloppy, boolean trailingText) {
        return format(value);
    }

    default double parse(String text, double defaultValue) throws ErrorCodeException {
        return Double.parseDouble(text.trim());
    }
}
