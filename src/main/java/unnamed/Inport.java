/*
 * Port exposing its connected node and a double value that can be read and set.
 */
package unnamed;

public interface Inport {
    NitroNode connectedNode();

    double value();

    void setValue(double value);
}
