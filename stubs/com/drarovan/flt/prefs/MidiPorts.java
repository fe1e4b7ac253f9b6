// Stand-in for the system MIDI ports (a device layer outside the program): no ports are present.
package com.drarovan.flt.prefs;

import java.util.List;

public final class MidiPorts {
    private MidiPorts() {
    }

    public static List<String> inputs() {
        return List.of();
    }

    public static List<String> outputs() {
        return List.of();
    }
}
