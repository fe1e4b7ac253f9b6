package com.drarovan.ramona.core;

public class ObjectValue extends ObjectRef implements ScriptValue {
    public ObjectValue(Object owner, Object field) {
        super(owner, field);
    }
}
