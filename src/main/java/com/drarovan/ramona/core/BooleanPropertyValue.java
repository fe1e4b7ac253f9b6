/*
 * BooleanReference subtype that holds an owner and field and adds no behaviour.
 */
package com.drarovan.ramona.core;

public class BooleanPropertyValue extends BooleanReference {
    public BooleanPropertyValue(Object owner, Object field) {
        super(owner, field);
    }
}
