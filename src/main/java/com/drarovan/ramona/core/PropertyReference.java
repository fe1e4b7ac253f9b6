package com.drarovan.ramona.core;

public class PropertyReference extends ValueChangeEvent implements ValueSource {
    public PropertyReference(Object owner, Object descriptor) {
        super(owner, descriptor);
    }
}
