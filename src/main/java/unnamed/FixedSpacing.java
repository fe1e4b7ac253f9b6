/*
 * Passes width and height to Spacing and also keeps its own copies, which getWidth and getHeight
 * return.
 */
package unnamed;

public class FixedSpacing extends Spacing {
    private final int width;
    private final int height;

    public FixedSpacing(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
