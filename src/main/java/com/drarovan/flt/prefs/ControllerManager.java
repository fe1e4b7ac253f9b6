/*
 * Keeps the controller list in sync with the MIDI ports, working through a shared
 * ControllerSettings. At construction it adds one generic entry for each MIDI input port. Later it
 * passes removals on to the settings and gives fresh lists of the input and output port names.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ObservableList;

public class ControllerManager {
    private final ControllerSettings settings;

    public ControllerManager(ControllerSettings settings) {
        this.settings = settings;
        // Runs once for each port that MidiPorts reports at construction time. Nothing checks for
        // existing entries, so building a second manager on the same settings adds every port
        // again.
        for (String port : MidiPorts.inputs()) {
            settings.getControllerEntries().add(new unnamed.ControllerEntry("Generic", port, java.util.List.of(new unnamed.ControllerSlot(new unnamed.ControllerDefinition(port, null, 1, 1, 0)))));
        }
    }

    public void removeController(ControllerSettings controller, boolean remember) {
        settings.removeController(controller, remember);
    }

    /**
     * Builds a new list on each call, so it is a snapshot of the ports at that moment and is not
     * updated when ports change.
     */
    public ObservableList<String> getMidiInputPorts() {
        return new ObservableList<>(MidiPorts.inputs());
    }

    public ObservableList<String> getMidiOutputPorts() {
        return new ObservableList<>(MidiPorts.outputs());
    }
}
