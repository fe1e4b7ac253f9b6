/*
 * Record pairing an owner with a property; getValue reads a boolean property through the
 * descriptor's StateAccessor.
 */
package com.drarovan.ramona.core;

public record PropertyRef(Object owner, Object property) {
    public Object getValue() {
        // Yields null unless the property, its owner and this owner all match the three type
        // checks.
        return property instanceof unnamed.FieldDescriptor field && field.getOwner() instanceof unnamed.StateAccessor type && owner instanceof unnamed.Component component
                ? type.getBooleanProperty(component, field.getId()) : null;
    }
}
