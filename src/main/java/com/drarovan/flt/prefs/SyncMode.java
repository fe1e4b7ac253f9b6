package com.drarovan.flt.prefs;

public enum SyncMode {
    MIDI_CLOCK_BEAT, ABLETON_LINK
}
