/*
 * ListReference subtype that keeps the same owner and field pair.
 */
package com.drarovan.ramona.core;

public class BooleanReference extends ListReference {
    public BooleanReference(Object owner, Object field) {
        super(owner, field);
    }
}
