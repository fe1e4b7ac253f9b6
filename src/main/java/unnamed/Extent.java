/*
 * Sizes subclass whose constructors only pass through to Sizes.
 */
package unnamed;

public class Extent extends Sizes {
    public Extent() {
    }

    public Extent(long size) {
        super(size);
    }
}
