/*
 * A named setting with a label and its own BoolSetting, started from the given value.
 */
package com.drarovan.flt.prefs;

import unnamed.BoolSetting;

public class BooleanSetting extends Setting implements unnamed.BooleanSetting {
    private final String label;
    private final BoolSetting value;

    public BooleanSetting(String name, String label, boolean value) {
        super(name);
        this.label = label;
        this.value = new BoolSetting(value);
    }

    public String getLabel() {
        return label;
    }

    public BoolSetting getValue() {
        return value;
    }
}
