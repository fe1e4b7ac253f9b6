/*
 * Horizontal or vertical orientation, with helpers that test it, flip it and pick one from a
 * boolean; isReversed always returns false.
 */
package com.drarovan.base.geom;

public enum Orientation {
    HORIZONTAL, VERTICAL;

    public boolean isVertical() {
        return this == VERTICAL;
    }

    public boolean isReversed() {
        return false;
    }

    public Orientation opposite() {
        return this == VERTICAL ? HORIZONTAL : VERTICAL;
    }

    public static Orientation of(boolean vertical) {
        return vertical ? VERTICAL : HORIZONTAL;
    }
}
