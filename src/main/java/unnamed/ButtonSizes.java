/*
 * Shared pixel constants giving the default button width (20) and height (18).
 */
package unnamed;

public class ButtonSizes {
    public static final Pixels WIDTH = new Pixels(20L);
    public static final Pixels HEIGHT = new Pixels(18L);
}
