/*
 * Singleton giving thumbnail sizes; the small size is always 16.
 */
package unnamed;

public final class ThumbnailSizes {
    private static final ThumbnailSizes INSTANCE = new ThumbnailSizes();

    public static ThumbnailSizes getInstance() {
        return INSTANCE;
    }

    public int getSmall() {
        return 16;
    }
}
