/*
 * Placement options: bottom, right, center and two right-hand corner variants.
 */
package com.drarovan.base.geom;

public enum Placement {
    BOTTOM, BOTTOM_RIGHT, CENTER, RIGHT, TOP_RIGHT
}
