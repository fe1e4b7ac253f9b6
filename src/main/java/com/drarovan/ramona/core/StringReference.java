/*
 * ListReference subtype holding an owner and a field without additions.
 */
package com.drarovan.ramona.core;

public class StringReference extends ListReference {
    public StringReference(Object owner, Object field) {
        super(owner, field);
    }
}
