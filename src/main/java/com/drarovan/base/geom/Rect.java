/*
 * Axis-aligned rectangle in doubles whose origin can be moved with offset but whose size stays
 * fixed. Right and bottom edges are derived from the origin plus the size, and getCenter returns a
 * zero-size rectangle at the midpoint.
 */
package com.drarovan.base.geom;

public final class Rect implements unnamed.HitArea {
    public static final Rect EMPTY = new Rect(0, 0, 0, 0);

    private double x;
    private double y;
    private final double width;
    private final double height;

    public Rect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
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

    public double getRight() {
        return x + width;
    }

    public double getBottom() {
        return y + height;
    }

    public Rect getCenter() {
        return new Rect(x + width / 2, y + height / 2, 0, 0);
    }

    public void offset(double dx, double dy) {
        x += dx;
        y += dy;
    }

    /**
     * Half-open test: for x=0 and width=10, px=0 hits but px=10 misses, so rectangles that share
     * an edge never both claim a point on it.
     */
    public boolean contains(double px, double py) {
        return px >= x && py >= y && px < getRight() && py < getBottom();
    }
}
