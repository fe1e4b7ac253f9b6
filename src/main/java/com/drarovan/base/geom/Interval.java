/*
 * Range from start to end, with getter-style accessors beside the record accessors.
 */
package com.drarovan.base.geom;

public record Interval(double start, double end) {
    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }
}
