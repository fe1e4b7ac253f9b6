/*
 * Mutable holder whose target get reads and set replaces at any time.
 */
package com.drarovan.ramona.core;

public class ObjectReference {
    private Object target;

    public ObjectReference(Object target) {
        this.target = target;
    }

    public Object get() {
        return target;
    }

    public void set(Object target) {
        this.target = target;
    }
}
