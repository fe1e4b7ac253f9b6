package com.drarovan.flt.prefs;

import unnamed.ValueModel;

/**
 * A named setting that holds a text value in a ValueModel.
 */
public class StringSetting extends Setting {
    private final ValueModel value;

    public StringSetting(String name, String value) {
        super(name);
        this.value = new ValueModel(value);
    }

    public ValueModel getValue() {
        return value;
    }
}
