/*
 * Gives read access to a point's x and y coordinates as doubles.
 */
package unnamed;

public interface Position {
    double getX();

    double getY();
}
