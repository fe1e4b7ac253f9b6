// Stand-in for the system MIDI ports (a device layer outside the program): two fixed virtual ports each way; a message sent into a virtual input port reaches the receiver it was opened with.
package com.drarovan.flt.prefs;

import com.drarovan.base.sound.MidiReceiver;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MidiPorts {
    private static final Map<String, MidiReceiver> receivers = new ConcurrentHashMap<>();

    private MidiPorts() {
    }

    public static List<String> inputs() {
        return List.of("Virtual MIDI In 1", "Virtual MIDI In 2");
    }

    public static List<String> outputs() {
        return List.of("Virtual MIDI Out 1", "Virtual MIDI Out 2");
    }

    public static void open(String input, MidiReceiver receiver) {
        receivers.put(input, receiver);
    }

    public static void send(String input, int status, int data1, int data2) {
        if (!inputs().contains(input)) {
            throw new IllegalArgumentException("no MIDI input port " + input);
        }
        if (status < 0x80 || status > 0xFF || (data1 | data2) < 0 || Math.max(data1, data2) > 127) {
            throw new IllegalArgumentException("not a MIDI message: " + status + " " + data1 + " " + data2);
        }
        MidiReceiver receiver = receivers.get(input);
        if (receiver == null) {
            throw new IllegalStateException(input + " is not open");
        }
        receiver.receive(status, data1, data2);
    }
}
