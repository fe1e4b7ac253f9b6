/*
 * Record of an integer minimum, maximum and default value, with a factory.
 */
package unnamed;

public record IntegerRange(int min, int max, int defaultValue) {
    public static IntegerRange of(int min, int max, int defaultValue) {
        return new IntegerRange(min, max, defaultValue);
    }
}
