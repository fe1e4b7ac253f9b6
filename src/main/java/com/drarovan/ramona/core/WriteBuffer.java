/*
 * Sink contract: append takes one value of any type per call.
 */
package com.drarovan.ramona.core;

public interface WriteBuffer {
    void append(Object value);
}
