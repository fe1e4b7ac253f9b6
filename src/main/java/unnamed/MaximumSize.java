/*
 * A Spacing created from a long size, with nothing added.
 */
package unnamed;

public class MaximumSize extends Spacing {
    public MaximumSize(long size) {
        super(size);
    }
}
