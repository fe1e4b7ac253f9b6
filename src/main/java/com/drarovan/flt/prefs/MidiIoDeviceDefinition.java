package com.drarovan.flt.prefs;

/**
 * A single shared instance; the private constructor allows no other instance.
 */
public final class MidiIoDeviceDefinition {
    public static final MidiIoDeviceDefinition INSTANCE = new MidiIoDeviceDefinition();

    private MidiIoDeviceDefinition() {
    }
}
