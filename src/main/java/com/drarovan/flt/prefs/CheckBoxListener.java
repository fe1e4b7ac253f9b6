/*
 * Tells the owner panel about a value change only when the new value matches check.
 */
package com.drarovan.flt.prefs;

import unnamed.ValueChange;
import unnamed.ValueListener;

class CheckBoxListener implements ValueListener {
    final AbstractPreferencePanel owner;
    final boolean check;

    CheckBoxListener(AbstractPreferencePanel owner, boolean check) {
        this.owner = owner;
        this.check = check;
    }

    @Override
    public void valueChanged(ValueChange change) {
        // With check true, only Boolean.TRUE triggers it; with check false, any other value does,
        // null included.
        if (check == Boolean.TRUE.equals(change.getValue())) {
            owner.onStateChanged();
        }
    }
}
