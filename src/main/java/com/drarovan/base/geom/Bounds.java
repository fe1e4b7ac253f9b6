/*
 * Rectangle given by an x, y origin plus width and height, all in doubles.
 */
package com.drarovan.base.geom;

public record Bounds(double x, double y, double width, double height) {
}
