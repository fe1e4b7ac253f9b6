/*
 * Holds an owner and a field; the protected no-argument constructor leaves both null for
 * subclasses.
 */
package com.drarovan.ramona.core;

public class ObjectRef {
    private Object owner;
    private Object field;

    protected ObjectRef() {
    }

    public ObjectRef(Object owner, Object field) {
        this.owner = owner;
        this.field = field;
    }

    public Object getOwner() {
        return owner;
    }

    public Object getField() {
        return field;
    }
}
