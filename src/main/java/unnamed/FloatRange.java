/*
 * Declares accessors for min, max and skew as doubles, plus a unit object.
 */
package unnamed;

public interface FloatRange {
    double min();

    double max();

    double skew();

    Object unit();
}
