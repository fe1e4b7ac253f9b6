/*
 * A named MIDI device that is also a PropValue and can have a descriptor and holder assigned to
 * it.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.PropValue;

public interface MidiIoDevice extends PropValue {
    String getName();

    void assign(Object descriptor, PropValue holder);
}
