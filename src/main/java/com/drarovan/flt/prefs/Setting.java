/*
 * Base for a named setting with visible and enabled flags, both starting true.
 */
package com.drarovan.flt.prefs;

import unnamed.BoolSetting;

public abstract class Setting {
    private final String name;
    private final BoolSetting visible = new BoolSetting(true);
    private final BoolSetting enabled = new BoolSetting(true);

    protected Setting(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public BoolSetting getVisible() {
        return visible;
    }

    public BoolSetting getEnabled() {
        return enabled;
    }
}
