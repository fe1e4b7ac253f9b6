/*
 * ValueChangeEvent subtype built from a source and a descriptor, adding nothing.
 */
package com.drarovan.ramona.core;

public class ExpandedValue extends ValueChangeEvent {
    public ExpandedValue(Object source, Object descriptor) {
        super(source, descriptor);
    }
}
