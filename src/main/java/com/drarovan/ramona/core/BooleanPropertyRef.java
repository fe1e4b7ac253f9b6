/*
 * ValueChangeEvent that is also a BooleanSource, built from an owner and a property.
 */
package com.drarovan.ramona.core;

public class BooleanPropertyRef extends ValueChangeEvent implements unnamed.BooleanSource {
    public BooleanPropertyRef(Object owner, Object property) {
        super(owner, property);
    }
}
