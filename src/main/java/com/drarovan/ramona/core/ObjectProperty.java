/*
 * ValueChangeEvent subtype built from an owner and a descriptor, adding nothing.
 */
package com.drarovan.ramona.core;

public class ObjectProperty extends ValueChangeEvent {
    public ObjectProperty(Object owner, Object descriptor) {
        super(owner, descriptor);
    }
}
