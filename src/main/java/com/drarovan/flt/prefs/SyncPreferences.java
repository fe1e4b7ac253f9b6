package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanProperty;
import unnamed.Component;

public class SyncPreferences {
    private final BooleanProperty syncEnabled = new BooleanProperty(false, 0);
    private final Component.Prop syncMode = new Component.Prop(null);

    public SyncPreferences() {
        syncMode.set(SyncMode.MIDI_CLOCK_BEAT);
    }

    public BooleanProperty syncEnabledProperty() {
        return syncEnabled;
    }

    public Component.Prop syncModeProperty() {
        return syncMode;
    }
}
