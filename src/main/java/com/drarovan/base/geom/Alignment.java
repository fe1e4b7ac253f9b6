/*
 * Enumerates alignment choices, mixing horizontal values, vertical values and one combined corner
 * value in a single type.
 */
package com.drarovan.base.geom;

public enum Alignment {
    LEFT, CENTER, RIGHT, TOP, MIDDLE, BOTTOM, TOP_LEFT
}
