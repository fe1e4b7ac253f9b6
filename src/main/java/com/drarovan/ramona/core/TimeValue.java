/*
 * Passes a double time straight to the same-named TimeValue base class.
 */
package com.drarovan.ramona.core;

public class TimeValue extends unnamed.TimeValue {
    public TimeValue(double time) {
        super(time);
    }
}
