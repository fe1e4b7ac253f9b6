/*
 * Passes a single long size straight to the Spacing constructor.
 */
package unnamed;

public class FixedSize extends Spacing {
    public FixedSize(long size) {
        super(size);
    }
}
