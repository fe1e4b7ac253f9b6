/*
 * Defines anchor points, of which center is the only one.
 */
package com.drarovan.base.geom;

public enum Anchor {
    CENTER
}
