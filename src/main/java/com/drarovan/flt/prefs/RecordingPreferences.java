/*
 * Holds the recording options. Most are PreferenceSettings stored under "recording.*" keys with
 * defaults: latency values at 0.0, the override off, auto-arm on and its inversion off. Pre-roll
 * and record quantization are plain values that start at 0 and QuantizationMode.OFF. Each of them
 * has a separate boolean option setting next to it.
 */
package com.drarovan.flt.prefs;

import unnamed.PreferenceSetting;
import unnamed.ValueModel;

public class RecordingPreferences {
    private final PreferenceSetting measuredLatency = new PreferenceSetting("recording.measured_latency", 0.0);
    private final PreferenceSetting latencyOverride = new PreferenceSetting("recording.latency_override", false);
    private final PreferenceSetting latency = new PreferenceSetting("recording.latency", 0.0);
    private final PreferenceSetting autoArm = new PreferenceSetting("recording.auto_arm", true);
    private final PreferenceSetting autoArmInversion = new PreferenceSetting("recording.auto_arm_inversion", false);
    /**
     * A plain value with no key, unlike the option setting beside it.
     */
    private final ValueModel preRoll = new ValueModel(0);
    private final PreferenceSetting preRollOption = new PreferenceSetting("recording.pre_roll_option", false);
    private final ValueModel recordQuantization = new ValueModel(QuantizationMode.OFF);
    private final PreferenceSetting recordQuantizationOption = new PreferenceSetting("recording.record_quantization_option", false);

    public PreferenceSetting measuredLatency() {
        return measuredLatency;
    }

    public PreferenceSetting latencyOverride() {
        return latencyOverride;
    }

    public PreferenceSetting latency() {
        return latency;
    }

    public PreferenceSetting autoArm() {
        return autoArm;
    }

    public PreferenceSetting autoArmInversion() {
        return autoArmInversion;
    }

    public ValueModel preRoll() {
        return preRoll;
    }

    public PreferenceSetting preRollOption() {
        return preRollOption;
    }

    public ValueModel recordQuantization() {
        return recordQuantization;
    }

    public PreferenceSetting recordQuantizationOption() {
        return recordQuantizationOption;
    }
}
