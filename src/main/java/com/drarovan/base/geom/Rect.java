package com.drarovan.base.geom;

public record Rect(double getX, double getY, double getWidth, double getHeight) {
    public static final Rect EMPTY = new Rect(0, 0, 0, 0);

    public double getRight() {
        return getX + getWidth;
    }

    public double getBottom() {
        return getY + getHeight;
    }

    public Rect getCenter() {
        return new Rect(getX + getWidth / 2, getY + getHeight / 2, 0, 0);
    }
}
