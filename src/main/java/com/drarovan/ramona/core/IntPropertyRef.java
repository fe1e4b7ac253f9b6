/*
 * ValueChangeEvent built from an owner and a property, adding nothing.
 */
package com.drarovan.ramona.core;

public class IntPropertyRef extends ValueChangeEvent {
    public IntPropertyRef(Object owner, Object property) {
        super(owner, property);
    }
}
