/*
 * Immutable set of three layout choices: whether the resource view is large, which orientation it
 * uses, and whether the image is placed first.
 */
package com.drarovan.base.geom;

public final class ResourceLayout {
    private final boolean large;
    private final Orientation orientation;
    private final boolean imageFirst;

    public ResourceLayout(boolean large, Orientation orientation, boolean imageFirst) {
        this.large = large;
        this.orientation = orientation;
        this.imageFirst = imageFirst;
    }

    public boolean isLarge() {
        return large;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public boolean isImageFirst() {
        return imageFirst;
    }
}
