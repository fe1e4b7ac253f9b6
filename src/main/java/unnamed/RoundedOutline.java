/*
 * Record of corner radius, color and line width; create gives the same result as the constructor.
 */
package unnamed;

public record RoundedOutline(double radius, Object color, double width) {
    public static RoundedOutline create(double radius, Object color, double width) {
        return new RoundedOutline(radius, color, width);
    }
}
