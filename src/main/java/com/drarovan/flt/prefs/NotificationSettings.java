package com.drarovan.flt.prefs;

import unnamed.BoolSetting;

/**
 * Holds the single notifications toggle, which starts on.
 */
public class NotificationSettings {
    private final BoolSetting showNotifications = new BoolSetting(true);

    public BoolSetting getShowNotifications() {
        return showNotifications;
    }
}
