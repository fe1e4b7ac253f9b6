/*
 * Sync sources; getIntegerValue is ordinal plus one, so reordering the constants changes the
 * numbers.
 */
package com.drarovan.flt.prefs;

public enum SyncMode implements unnamed.IntegerValued {
    MIDI_CLOCK_BEAT, ABLETON_LINK;

    public int getIntegerValue() {
        return ordinal() + 1;
    }
}
