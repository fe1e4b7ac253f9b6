package unnamed;

public enum SyncMode {
    ABLETON_LINK, MIDI_CLOCK_BEAT
}
