/*
 * Parameter with a double range given by minimum and maximum.
 */
package unnamed;

public interface Attenuator extends Param {
    double getMinimum();

    double getMaximum();
}
