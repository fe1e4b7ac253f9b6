// Stand-in for the MIDI layer's receiver of incoming MIDI messages (a device/port interface).
package com.drarovan.base.sound;

public interface MidiReceiver {
}
