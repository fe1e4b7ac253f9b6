/*
 * Groups a sync on/off flag, created false, with a mode property that this class does not create.
 * The mode property is whatever midiInputs.getSelectMethod() returned once at construction, so
 * both objects hand out that same property.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanProperty;
import unnamed.Component;

public class SyncPreferences {
    private final BooleanProperty syncEnabled = new BooleanProperty(false, 0);
    private final Component.Prop syncMode;

    public SyncPreferences(MidiInputPrefs midiInputs) {
        syncMode = midiInputs.getSelectMethod();
    }

    public BooleanProperty syncEnabledProperty() {
        return syncEnabled;
    }

    public Component.Prop syncModeProperty() {
        return syncMode;
    }
}
