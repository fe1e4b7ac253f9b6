/*
 * Gives x and y offsets for a Position and reports whether they are fixed.
 */
package unnamed;

public interface OffsetCalculator {
    boolean isFixed();

    double getX(Position position);

    double getY(Position position);
}
