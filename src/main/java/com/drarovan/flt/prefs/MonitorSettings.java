/*
 * Holds the studio outputs list with two boolean settings given by the caller: one for monitoring
 * and one that enables the section.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.List;

public class MonitorSettings {
    private final List<StudioOutput> outputs = new ArrayList<>();
    private final BooleanSetting monitorSetting;
    private final BooleanSetting sectionEnabled;

    public MonitorSettings(BooleanSetting monitorSetting, BooleanSetting sectionEnabled) {
        this.monitorSetting = monitorSetting;
        this.sectionEnabled = sectionEnabled;
    }

    public List<StudioOutput> getOutputs() {
        return outputs;
    }

    /**
     * Always the opposite of getOutputsAvailable, both read from the current list.
     */
    public boolean getNoOutputs() {
        return outputs.isEmpty();
    }

    public boolean getOutputsAvailable() {
        return !outputs.isEmpty();
    }

    public BooleanSetting getMonitorSetting() {
        return monitorSetting;
    }

    public BooleanSetting getSectionEnabled() {
        return sectionEnabled;
    }
}
