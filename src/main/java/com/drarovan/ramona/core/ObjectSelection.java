/*
 * Stores an owner and a key, with no accessors exposed.
 */
package com.drarovan.ramona.core;

public class ObjectSelection {
    private final Object owner;
    private final Object key;

    public ObjectSelection(Object owner, Object key) {
        this.owner = owner;
        this.key = key;
    }
}
