/*
 * Enumerates three positions: left, center and right.
 */
package com.drarovan.base.geom;

public enum BnF {
    LEFT,
    CENTER,
    RIGHT
}
