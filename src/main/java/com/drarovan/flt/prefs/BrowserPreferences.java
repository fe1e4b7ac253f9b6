/*
 * Holds one enabled flag, false until set.
 */
package com.drarovan.flt.prefs;

public class BrowserPreferences {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
