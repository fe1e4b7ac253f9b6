/*
 * Width and height pair held as whole numbers in longs.
 */
package com.drarovan.base.geom;

public record Extent(long width, long height) {
}
