/*
 * Vertical alignment values, bottom and top only.
 */
package com.drarovan.base.geom;

public enum VerticalAlignment {
    BOTTOM, TOP
}
