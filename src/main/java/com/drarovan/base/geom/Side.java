/*
 * The four sides of a rectangle: left, right, top and bottom.
 */
package com.drarovan.base.geom;

public enum Side {
    LEFT, RIGHT, TOP, BOTTOM
}
