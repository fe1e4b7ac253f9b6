/*
 * Holds the MIDI input sync options: a select method defaulting to SyncMode.MIDI_CLOCK_BEAT, a
 * selected input starting as null, a link toggle, and three numeric settings with their ranges.
 */
package com.drarovan.flt.prefs;

import unnamed.NumericSetting;
import unnamed.ToggleValue;
import unnamed.ValueModel;

public class MidiInputPrefs {
    private final ValueModel selectMethod = new ValueModel(SyncMode.MIDI_CLOCK_BEAT);
    private final ValueModel selectedInput = new ValueModel(null);
    /**
     * Starts at 0 and is limited to −500 to 500, the same as inputName.
     */
    private final NumericSetting inputSelector = new NumericSetting(0.0, -500.0, 500.0);
    private final ToggleValue link = new ToggleValue(false);
    private final NumericSetting inputName = new NumericSetting(0.0, -500.0, 500.0);
    /**
     * Starts at 0.5 and is limited to 0 to 1.
     */
    private final NumericSetting linkPrefs = new NumericSetting(0.5, 0.0, 1.0);

    public ValueModel getSelectMethod() {
        return selectMethod;
    }

    public ValueModel getSelectedInput() {
        return selectedInput;
    }

    public NumericSetting getInputSelector() {
        return inputSelector;
    }

    public ToggleValue getLink() {
        return link;
    }

    public NumericSetting getInputName() {
        return inputName;
    }

    public NumericSetting getLinkPrefs() {
        return linkPrefs;
    }
}
