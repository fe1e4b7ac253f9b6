/*
 * Spacing with a size and an optional upper bound, both passed to the base class.
 */
package unnamed;

public class BoundedSize extends Spacing {
    public BoundedSize(int size) {
        super(size);
    }

    public BoundedSize(int size, UpperBound bound) {
        super(size, bound);
    }
}
