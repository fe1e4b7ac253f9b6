/*
 * Gives read access to a lower and an upper bound as doubles.
 */
package unnamed;

public interface Range {
    double getMin();

    double getMax();
}
