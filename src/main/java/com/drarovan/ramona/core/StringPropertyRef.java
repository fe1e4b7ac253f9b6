/*
 * ValueChangeEvent that also implements DisplayName, built from an owner and a property.
 */
package com.drarovan.ramona.core;

public class StringPropertyRef extends ValueChangeEvent implements unnamed.DisplayName {
    public StringPropertyRef(Object owner, Object property) {
        super(owner, property);
    }
}
