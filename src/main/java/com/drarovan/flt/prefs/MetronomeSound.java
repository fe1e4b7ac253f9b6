package com.drarovan.flt.prefs;

/**
 * The sounds the metronome can use, including none.
 */
public enum MetronomeSound {
    NONE, CLICK
}
