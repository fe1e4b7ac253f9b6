/*
 * Enumerates the four rectangle edges together with press and release values.
 */
package com.drarovan.base.geom;

public enum Edge {
    LEFT, RIGHT, TOP, BOTTOM, PRESS, RELEASE
}
