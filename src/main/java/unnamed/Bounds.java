/*
 * Rectangle with double x, y, width and height, built either from numbers or by copying a prop's
 * current value.
 */
package unnamed;

public class Bounds {
    private double x;
    private double y;
    private double width;
    private double height;

    public Bounds(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Bounds(Component.Prop source) {
        // If the prop does not currently hold a Bounds, every field stays 0.0.
        if (source.get() instanceof Bounds b) {
            this.x = b.x;
            this.y = b.y;
            this.width = b.width;
            this.height = b.height;
        }
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
