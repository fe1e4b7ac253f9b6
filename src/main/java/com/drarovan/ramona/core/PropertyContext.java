/*
 * Immutable pair of an owner and a property, exposed through two getters.
 */
package com.drarovan.ramona.core;

public class PropertyContext {
    private final Object owner;
    private final Object property;

    public PropertyContext(Object owner, Object property) {
        this.owner = owner;
        this.property = property;
    }

    public Object getOwner() {
        return owner;
    }

    public Object getProperty() {
        return property;
    }
}
