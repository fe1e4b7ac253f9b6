/*
 * Size type with a fixed width and height record; empty() returns a zero size.
 */
package com.drarovan.base.geom;

public interface Size {
    static Size empty() {
        return new Fixed(0, 0);
    }

    record Fixed(double width, double height) implements Size {
    }
}
