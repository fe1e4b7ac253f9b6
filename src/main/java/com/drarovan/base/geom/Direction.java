/*
 * Directions, of which right is the only constant defined.
 */
package com.drarovan.base.geom;

public enum Direction {
    RIGHT
}
