package com.drarovan.ramona.core;

public class PropertyReference extends ValueChangeEvent {
    public PropertyReference(Object owner, Object descriptor) {
        super(owner, descriptor);
    }
}
