/*
 * create always returns the one shared instance, so every caller gets the same object.
 */
package unnamed;

public final class FillSizing {
    private static final FillSizing FILL = new FillSizing();

    public static FillSizing create() {
        return FILL;
    }
}
