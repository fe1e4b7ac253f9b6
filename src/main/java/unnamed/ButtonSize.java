/*
 * Spacing whose size is given as a long button size.
 */
package unnamed;

public class ButtonSize extends Spacing {
    public ButtonSize(long size) {
        super(size);
    }
}
