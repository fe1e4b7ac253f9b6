/*
 * ValueRef subtype holding the same owner and field pair unchanged.
 */
package com.drarovan.ramona.core;

public class ObjectPropertyValue extends ValueRef {
    public ObjectPropertyValue(Object owner, Object field) {
        super(owner, field);
    }
}
