/*
 * Property that keeps an owner and a scope type; getValue unwraps a PluginDeviceBase owner to its
 * device and returns any other owner as it is.
 */
package com.drarovan.ramona.core;

public class ScopeProperty extends Property {
    private final Object owner;
    private final Object scopeType;

    public ScopeProperty(Object owner, Object scopeType) {
        this.owner = owner;
        this.scopeType = scopeType;
    }

    public Object getOwner() {
        return owner;
    }

    public Object getValue() {
        return owner instanceof unnamed.PluginDeviceBase p ? p.getDevice() : owner;
    }
}
