/*
 * ListReference subclass adding no state beyond the owner and field.
 */
package com.drarovan.ramona.core;

public class ListRef extends ListReference {
    public ListRef(Object owner, Object field) {
        super(owner, field);
    }
}
