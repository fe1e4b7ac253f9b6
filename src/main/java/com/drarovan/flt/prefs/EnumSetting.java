/*
 * Pairs an array of option labels with an integer value holder for a named setting. The array is
 * kept as passed, so later changes to it show through getOptions.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.IntegerValue;

public class EnumSetting extends Setting {
    private final String[] options;
    private final IntegerValue value;

    public EnumSetting(String name, String[] options, IntegerValue value) {
        super(name);
        this.options = options;
        this.value = value;
    }

    public String[] getOptions() {
        return options;
    }

    public IntegerValue getValue() {
        return value;
    }
}
