/*
 * Component.Prop, also a ScriptValue, that keeps a fixed owner and field and passes null to its
 * superclass.
 */
package com.drarovan.ramona.core;

public class ObjectValue extends unnamed.Component.Prop implements ScriptValue {
    private final Object owner;
    private final Object field;

    public ObjectValue(Object owner, Object field) {
        super(null);
        this.owner = owner;
        this.field = field;
    }

    public Object getOwner() {
        return owner;
    }

    public Object getField() {
        return field;
    }
}
