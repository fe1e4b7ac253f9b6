/*
 * ValueChangeEvent subtype built from a source and a descriptor, adding no behaviour.
 */
package com.drarovan.ramona.core;

public class PropertyEvent extends ValueChangeEvent {
    public PropertyEvent(Object source, Object descriptor) {
        super(source, descriptor);
    }
}
