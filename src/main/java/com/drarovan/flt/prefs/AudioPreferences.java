/*
 * Holds the chosen audio system in an observable value, null at first.
 */
package com.drarovan.flt.prefs;

import unnamed.ValueModel;

public class AudioPreferences {
    private final ValueModel audioSystem = new ValueModel(null);

    public ValueModel getAudioSystem() {
        return audioSystem;
    }
}
