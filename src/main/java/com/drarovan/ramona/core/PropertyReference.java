/*
 * ValueChangeEvent whose getValue reads the live property from a DialogPanelType when the source
 * and descriptor have the right types.
 */
package com.drarovan.ramona.core;

public class PropertyReference extends ValueChangeEvent implements ValueSource {
    public PropertyReference(Object owner, Object descriptor) {
        super(owner, descriptor);
    }

    @Override
    public Object getValue() {
        if (getDescriptor() instanceof unnamed.FieldDescriptor d && d.getOwner() instanceof unnamed.DialogPanelType t && getSource() instanceof unnamed.Control c) {
            return t.getProperty(c, d.getId());
        }
        // Any other combination falls back to the stored new value, which stays null until
        // setValues runs.
        return super.getValue();
    }
}
