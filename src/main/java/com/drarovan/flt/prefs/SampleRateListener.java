/*
 * Moves a changed sample rate into its panel and applies it to the current device straight away.
 */
package com.drarovan.flt.prefs;

import unnamed.ValueChange;
import unnamed.ValueListener;

class SampleRateListener implements ValueListener {
    final AbstractPreferencePanel owner;

    SampleRateListener(AbstractPreferencePanel owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ValueChange change) {
        // The changed value must be a Number; any numeric type is turned into a double. The rate
        // is stored before it is applied, so applying uses the new rate.
        owner.setSampleRate(((Number) change.getValue()).doubleValue());
        owner.applyAudioSettings();
    }
}
