/*
 * Horizontal alignment values, of which left is the only one defined.
 */
package com.drarovan.base.geom;

public enum HorizontalAlignment {
    LEFT
}
