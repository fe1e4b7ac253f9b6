/*
 * Pairs a fixed device-binding name with a selection ValueModel created with null.
 */
package com.drarovan.flt.prefs;

import unnamed.ValueModel;

public class UsbDeviceBinding {
    private final String name;
    private final ValueModel selection = new ValueModel(null);

    public UsbDeviceBinding(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ValueModel getSelection() {
        return selection;
    }
}
