/*
 * Immutable owner and field pair; its subclasses add only a type, never extra state.
 */
package com.drarovan.ramona.core;

public class ListReference {
    private final Object owner;
    private final Object field;

    public ListReference(Object owner, Object field) {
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
