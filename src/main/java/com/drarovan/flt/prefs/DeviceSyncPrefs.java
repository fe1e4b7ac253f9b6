/*
 * Holds the sync options for one MIDI output: clock sending, start/stop messages, a millisecond
 * timing offset, song position pointer, timecode, and always-on clock.
 */
package com.drarovan.flt.prefs;

import unnamed.BoolSetting;
import unnamed.NumericSetting;

public class DeviceSyncPrefs {
    private final BoolSetting sendClock = new BoolSetting(false);
    private final BoolSetting startStop = new BoolSetting(true);
    /**
     * Offset starts at 0 and is limited to −500 to 500 ms.
     */
    private final NumericSetting offsetMs = new NumericSetting(0.0, -500.0, 500.0);
    private final BoolSetting songPositionPointer = new BoolSetting(true);
    private final BoolSetting midiTimecode = new BoolSetting(false);
    private final BoolSetting alwaysSendClock = new BoolSetting(false);

    public BoolSetting getSendClock() {
        return sendClock;
    }

    public BoolSetting getStartStop() {
        return startStop;
    }

    public NumericSetting getOffsetMs() {
        return offsetMs;
    }

    public BoolSetting getSongPositionPointer() {
        return songPositionPointer;
    }

    public BoolSetting getMidiTimecode() {
        return midiTimecode;
    }

    public BoolSetting getAlwaysSendClock() {
        return alwaysSendClock;
    }

    /**
     * Only clock or timecode turns the output on. Start/stop, song position and always-send-clock
     * have no effect on this result on their own.
     */
    public boolean getEnabled() {
        return sendClock.getBoolValue() || midiTimecode.getBoolValue();
    }
}
