/*
 * Holds one boolean telemetry setting, created false, returned as the same instance on every call.
 */
package com.drarovan.flt.prefs;

import unnamed.BoolSetting;

public class TelemetrySettings {
    private final BoolSetting telemetryEnabled = new BoolSetting(false);

    public BoolSetting getTelemetryEnabled() {
        return telemetryEnabled;
    }
}
