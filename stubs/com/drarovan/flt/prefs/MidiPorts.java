// Stand-in for the system MIDI ports (a device layer outside the program): two fixed virtual ports each way.
package com.drarovan.flt.prefs;

import java.util.List;

public final class MidiPorts {
    private MidiPorts() {
    }

    public static List<String> inputs() {
        return List.of("Virtual MIDI In 1", "Virtual MIDI In 2");
    }

    public static List<String> outputs() {
        return List.of("Virtual MIDI Out 1", "Virtual MIDI Out 2");
    }
}
