/*
 * Hit-test contract whose default contains rejects every point.
 */
package unnamed;

public interface HitArea {
    default boolean contains(double x, double y) {
        return false;
    }
}
