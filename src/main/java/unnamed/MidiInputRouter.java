/*
 * Forwards MIDI input creation to the MidiInputHandler held as this reference's target, returning
 * null when no target is set.
 */
package unnamed;

import com.drarovan.base.sound.MidiReceiver;
import com.drarovan.flt.control_surface.proxy.MidiInPort;

public class MidiInputRouter extends ReferenceHolder {


    public MidiInputRouter(ObjectOwner parent, ReferenceProperty parentNode) {
        super(parent, parentNode);
    }

    public MidiReceiver routeMidiInput(MidiInPort midiIn, PortSet ports) {
        // The cast throws ClassCastException if the target is of another type.
        MidiInputHandler routingMapper = (MidiInputHandler) getTarget();
        if (routingMapper == null) {
            return null;
        }
        return routingMapper.createMidiInput(midiIn, ports);
    }
}
