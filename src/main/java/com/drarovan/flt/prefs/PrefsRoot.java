/*
 * The two MIDI preference groups that the root preferences object must supply.
 */
package com.drarovan.flt.prefs;

public interface PrefsRoot {
    MidiInputPrefs midiInputs();

    MidiOutputPrefs getSyncPrefs();
}
