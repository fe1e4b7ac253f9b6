/*
 * Holds integer x and y values that are fixed at construction, as an immutable SizeSpec.
 */
package unnamed;

public class PixelSize extends SizeSpec {
    private final int x;
    private final int y;

    public PixelSize(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
