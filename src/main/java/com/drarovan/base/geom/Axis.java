/*
 * Names the two layout axes, horizontal and vertical.
 */
package com.drarovan.base.geom;

public enum Axis {
    HORIZONTAL,
    VERTICAL
}
