package com.drarovan.flt.prefs;

import unnamed.ValueModel;

/**
 * Holds one selection value, which starts as null, for a port choice.
 */
public class PortBinding {
    private final ValueModel selection = new ValueModel(null);

    public ValueModel getSelection() {
        return selection;
    }
}
