/*
 * Property contract exposing a value, long min and max bounds, and a has flag for each bound.
 */
package unnamed;

public interface LongProperty extends NitroProperty {
    Object value();

    boolean hasMin();

    boolean hasMax();

    long min();

    long max();
}
