/*
 * Class with no fields or methods, so its instances carry no state.
 */
package com.drarovan.base.geom;

public class DoubleRectangle {
}
