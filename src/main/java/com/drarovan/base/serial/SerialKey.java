/*
 * Immutable named key whose name is what SerialWriter writes.
 */
package com.drarovan.base.serial;

public final class SerialKey {
    private final String name;

    public SerialKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
