/*
 * Builds one device object for each MIDI output port and a comma-joined string of their names when
 * it is constructed. It also keeps shared sync prefs and separate sync prefs for each device,
 * keyed by device name and created on first request.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.PropValue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.ChoiceList;
import unnamed.ValueModel;

public class MidiOutputPrefs {
    private final List<MidiIoDevice> devices = new ArrayList<>();
    /**
     * Filled lazily by forDevice; devices never asked for have no entry.
     */
    private final Map<String, DeviceSyncPrefs> byDevice = new HashMap<>();
    private final DeviceSyncPrefs prefs = new DeviceSyncPrefs();
    private final ValueModel deviceNames = new ValueModel("");

    public MidiOutputPrefs() {
        for (String name : MidiPorts.outputs()) {
            devices.add(new Port(name));
        }
        // Two ports "A" and "B" give "A, B". With no ports the value is an empty string.
        deviceNames.setValue(String.join(", ", MidiPorts.outputs()));
    }

    public ChoiceList getDevices() {
        return ChoiceList.create(MidiPorts.inputs());
    }

    public List<MidiIoDevice> getVisibleCount() {
        return devices;
    }

    public ValueModel getDeviceNames() {
        return deviceNames;
    }

    public DeviceSyncPrefs getPrefs() {
        return prefs;
    }

    public DeviceSyncPrefs forDevice(MidiIoDevice device) {
        // The key is the device name, so two devices with the same name share one DeviceSyncPrefs.
        return byDevice.computeIfAbsent(device.getName(), k -> new DeviceSyncPrefs());
    }

    /**
     * The record component getName supplies the interface's getName(), and assign does nothing.
     */
    private record Port(String getName) implements MidiIoDevice {
        @Override
        public void assign(Object descriptor, PropValue holder) {
        }
    }
}
