/*
 * Immutable numeric range holding bounds, a default value, a value scaling, a display scaling and
 * a unit; of builds it without checking that the bounds are in order.
 */
package unnamed;

public record DecimalRange(double min, double max, double defaultValue, Scaling scaling, Scaling displayScaling, DisplayUnit unit) {
    public static DecimalRange of(double min, double max, double defaultValue, Scaling scaling, Scaling displayScaling, DisplayUnit unit) {
        return new DecimalRange(min, max, defaultValue, scaling, displayScaling, unit);
    }
}
