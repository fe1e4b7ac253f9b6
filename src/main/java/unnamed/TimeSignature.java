/*
 * Immutable time signature as a numerator and denominator pair, such as 3 and 4. Both values are
 * stored as given, without range checks.
 */
package unnamed;

public class TimeSignature {
    private final int numerator;
    private final int denominator;

    public TimeSignature(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public int getNumerator() {
        return numerator;
    }

    public int getDenominator() {
        return denominator;
    }
}
