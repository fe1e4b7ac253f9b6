package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ObservableList;

/**
 * A titled group holding an observable list of settings.
 */
public class SettingsCategory {
    private final String title;
    private final ObservableList<Setting> settings = new ObservableList<>();

    public SettingsCategory(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public ObservableList<Setting> getSettings() {
        return settings;
    }
}
