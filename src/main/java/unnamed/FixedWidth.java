/*
 * Passes a long width straight to the Pixels constructor.
 */
package unnamed;

public class FixedWidth extends Pixels {
    public FixedWidth(long width) {
        super(width);
    }
}
