/*
 * Abstract base: subclasses implement write to put their output into a WriteBuffer.
 */
package com.drarovan.ramona.core;

public abstract class AbstractWriter {
    protected abstract void write(WriteBuffer buffer);
}
