/*
 * Joins the toolbar visibility flags owned by a shared ToolbarPreferences with the metronome and
 * quantize-length settings owned here. The toolbar accessors return ToolbarPreferences' own
 * properties, so a change made through either class is seen by both.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanProperty;
import unnamed.Component;

public class UserPreferences {
    private final ToolbarPreferences toolbar;
    private final Component.Prop metronomeSound = new Component.Prop(null);
    private final BooleanProperty metronomeActive = new BooleanProperty(true, 0);
    private final Component.Prop quantizeLengthMode = new Component.Prop(null);
    private final BooleanProperty quantizeLengthActive = new BooleanProperty(false, 0);

    public UserPreferences(ToolbarPreferences toolbar) {
        this.toolbar = toolbar;
        // Both Props are created with null, and setting these defaults here means reads never see
        // null unless a caller stores it later.
        metronomeSound.set(MetronomeSound.NONE);
        quantizeLengthMode.set(QuantizeLengthMode.OFF);
    }

    /**
     * Arranger names map to the unprefixed toolbar flags, and clip-launcher names map to the
     * launcher-prefixed ones.
     */
    public BooleanProperty arrangerAutomationWriteInToolbar() {
        return toolbar.showAutomationWrite();
    }

    public BooleanProperty arrangerOverdubInToolbar() {
        return toolbar.showOverdub();
    }

    public BooleanProperty clipLauncherAutomationWriteInToolbar() {
        return toolbar.showLauncherAutomationWrite();
    }

    public BooleanProperty clipLauncherOverdubInToolbar() {
        return toolbar.showLauncherOverdub();
    }

    public BooleanProperty recordAsTakesInToolbar() {
        return toolbar.showRecordAsTakes();
    }

    public BooleanProperty grooveInToolbar() {
        return toolbar.showGroove();
    }

    public BooleanProperty fillInToolbar() {
        return toolbar.showFill();
    }

    public Component.Prop metronomeSound() {
        return metronomeSound;
    }

    public BooleanProperty metronomeActive() {
        return metronomeActive;
    }

    public Component.Prop quantizeLengthMode() {
        return quantizeLengthMode;
    }

    public BooleanProperty quantizeLengthActive() {
        return quantizeLengthActive;
    }
}
