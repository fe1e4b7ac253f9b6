/*
 * A named entry with an enabled flag, initially true, that keeps the list holding it; remove takes
 * this entry out of that list.
 */
package com.drarovan.flt.prefs;

import java.util.List;
import unnamed.BoolSetting;

public class AutoUpdate {
    private final String name;
    private final BoolSetting enabled = new BoolSetting(true);
    private final List<AutoUpdate> owner;

    public AutoUpdate(String name, List<AutoUpdate> owner) {
        this.name = name;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    public BoolSetting getEnabled() {
        return enabled;
    }

    public void remove() {
        owner.remove(this);
    }
}
