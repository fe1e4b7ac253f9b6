/*
 * Groups behaviour preferences as observable settings with their starting values; only the bounce
 * bit depth is a plain int with a getter and setter.
 */
package com.drarovan.flt.prefs;

import unnamed.BoolSetting;
import unnamed.NumericSetting;
import unnamed.ValueModel;

public class BehaviourSettings {
    /**
     * Defaults to 24; the setter accepts any int without checking it.
     */
    private int bounceBitDepth = 24;
    /**
     * Starts by opening the last project.
     */
    private final ValueModel openOnStart = new ValueModel(OpenOnStart.LAST_PROJECT);
    /**
     * Device, solo and resume-playback flags start true, false and false.
     */
    private final BoolSetting deviceSetting = new BoolSetting(true);
    private final BoolSetting soloSetting = new BoolSetting(false);
    private final BoolSetting resumePlayback = new BoolSetting(false);
    private final NumericSetting newTrackVolume = new NumericSetting(1.0, 0.0, 2.0);
    /**
     * The stretch modes are plain ValueModels holding Booleans: long and short start true,
     * internal starts false.
     */
    private final ValueModel longStretchMode = new ValueModel(true);
    private final ValueModel shortStretchMode = new ValueModel(true);
    private final ValueModel internalStretchMode = new ValueModel(false);
    /**
     * Auto-fade starts enabled, and its length setting is built separately.
     */
    private final BoolSetting autoFade = new BoolSetting(true);
    private final NumericSetting autoFadeLength = new NumericSetting(0.001, 0.0, 1.0);
    /**
     * Primary selection selects tracks by default and secondary selection does not.
     */
    private final BoolSetting primarySelectTracks = new BoolSetting(true);
    private final BoolSetting secondarySelectTracks = new BoolSetting(false);
    /**
     * Starts false.
     */
    private final BoolSetting updatePlayStart = new BoolSetting(false);

    public int getBounceBitDepth() {
        return bounceBitDepth;
    }

    public void setBounceBitDepth(int bounceBitDepth) {
        this.bounceBitDepth = bounceBitDepth;
    }

    public ValueModel getOpenOnStart() {
        return openOnStart;
    }

    public BoolSetting getDeviceSetting() {
        return deviceSetting;
    }

    public BoolSetting getSoloSetting() {
        return soloSetting;
    }

    public BoolSetting getResumePlayback() {
        return resumePlayback;
    }

    public NumericSetting getNewTrackVolume() {
        return newTrackVolume;
    }

    public ValueModel getLongStretchMode() {
        return longStretchMode;
    }

    public ValueModel getShortStretchMode() {
        return shortStretchMode;
    }

    public ValueModel getInternalStretchMode() {
        return internalStretchMode;
    }

    public BoolSetting getAutoFade() {
        return autoFade;
    }

    public NumericSetting getAutoFadeLength() {
        return autoFadeLength;
    }

    public BoolSetting getPrimarySelectTracksSetting() {
        return primarySelectTracks;
    }

    public BoolSetting getSecondarySelectTracksSetting() {
        return secondarySelectTracks;
    }

    public BoolSetting getUpdatePlayStart() {
        return updatePlayStart;
    }
}
