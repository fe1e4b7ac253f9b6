/*
 * Keeps an origin point and a separate y that starts at the origin's y and can change without
 * touching the origin.
 */
package unnamed;

import java.awt.geom.Point2D;

public class LayoutItem {
    private final Point2D origin;
    double y;

    public LayoutItem(Point2D origin) {
        this.origin = origin;
        this.y = origin.getY();
    }

    public Point2D getOrigin() {
        return origin;
    }

    public void setY(double y) {
        this.y = y;
    }
}
