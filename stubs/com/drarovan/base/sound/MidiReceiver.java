// Stand-in for the MIDI layer's receiver of incoming MIDI messages (a device/port interface).
package com.drarovan.base.sound;

public interface MidiReceiver {
    void receive(int status, int data1, int data2);
}
