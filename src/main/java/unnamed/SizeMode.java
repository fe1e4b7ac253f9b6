/*
 * Holder for a shared alias of the FIT button mode.
 */
package unnamed;

public final class SizeMode {
    public static final ButtonMode FIT_CONTENT = ButtonMode.FIT;
}
