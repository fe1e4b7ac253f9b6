/*
 * Event with a fixed source and descriptor plus new and old values that can be replaced. The
 * two-argument constructor leaves both values null until setValues runs, while the four-argument
 * one sets them at once. getValue returns the new value, and subclasses override it to read live
 * state instead.
 */
package com.drarovan.ramona.core;

import unnamed.ValueEvent;

public class ValueChangeEvent implements ValueEvent {
    private final Object source;
    private final Object descriptor;
    private Object newValue;
    private Object oldValue;

    public ValueChangeEvent(Object source, Object descriptor) {
        this.source = source;
        this.descriptor = descriptor;
    }

    public ValueChangeEvent(Object source, Object descriptor, Object newValue, Object oldValue) {
        this(source, descriptor);
        setValues(newValue, oldValue);
    }

    /**
     * Takes the new value first and the old value second, as the constructor does.
     */
    public void setValues(Object newValue, Object oldValue) {
        this.newValue = newValue;
        this.oldValue = oldValue;
    }

    public Object getSource() {
        return source;
    }

    public Object getDescriptor() {
        return descriptor;
    }

    public Object getNewValue() {
        return newValue;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getValue() {
        return newValue;
    }
}
