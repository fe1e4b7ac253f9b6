package com.drarovan.ramona.core;

public class StringPropertyRef extends ValueChangeEvent {
    public StringPropertyRef(Object owner, Object property) {
        super(owner, property);
    }
}
