// Stand-in for a MIDI input port of the control-surface proxy (a hardware/driver port).
package com.drarovan.flt.control_surface.proxy;

public interface MidiInPort {
    String getName();
}
