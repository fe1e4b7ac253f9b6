/*
 * ListReference subtype keeping the owner and field pair unchanged.
 */
package com.drarovan.ramona.core;

public class ValueRef extends ListReference {
    public ValueRef(Object owner, Object field) {
        super(owner, field);
    }
}
