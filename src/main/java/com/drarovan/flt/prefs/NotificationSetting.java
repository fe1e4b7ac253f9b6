package com.drarovan.flt.prefs;

/**
 * A BooleanSetting with a name, a label and an initial value, used for notification options.
 */
public class NotificationSetting extends BooleanSetting {
    public NotificationSetting(String name, String label, boolean value) {
        super(name, label, value);
    }
}
