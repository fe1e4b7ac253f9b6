package unnamed;

/**
 * Double-valued property reporting optional min and max bounds alongside its value.
 */
public interface DoubleProperty extends NitroProperty {
    Object value();

    boolean hasMin();

    boolean hasMax();

    double min();

    double max();
}
