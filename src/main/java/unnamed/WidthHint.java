package unnamed;

/**
 * Immutable holder for one width value stored as a long.
 */
public class WidthHint {
    private final long width;

    public WidthHint(long width) {
        this.width = width;
    }

    public long getWidth() {
        return width;
    }
}
