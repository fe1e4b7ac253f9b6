/*
 * Factory for a MIDI receiver bound to one input port and port set.
 */
package unnamed;

import com.drarovan.base.sound.MidiReceiver;
import com.drarovan.flt.control_surface.proxy.MidiInPort;

public interface MidiInputHandler {
    MidiReceiver createMidiInput(MidiInPort midiIn, PortSet ports);
}
