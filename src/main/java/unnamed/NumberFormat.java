/*
 * Formats a double with a fixed number of fraction digits, zero-padded to a minimum total width,
 * in English notation.
 */
package unnamed;

public class NumberFormat {
    private final int integerDigits;
    private final int fractionDigits;

    public NumberFormat(int integerDigits, int fractionDigits) {
        this.integerDigits = integerDigits;
        this.fractionDigits = fractionDigits;
    }

    public String format(double value) {
        // The width is the integer digits plus the fraction digits, plus one for the point when
        // there are fraction digits. With (3, 2) the pattern is %06.2f, so 3.5 becomes 003.50.
        // With (3, 0) it is %03.0f, so 7.6 becomes 008. Longer results are not cut.
        return String.format(java.util.Locale.ENGLISH, "%0" + (integerDigits + fractionDigits + (fractionDigits > 0 ? 1 : 0)) + "." + fractionDigits + "f", value);
    }
}
