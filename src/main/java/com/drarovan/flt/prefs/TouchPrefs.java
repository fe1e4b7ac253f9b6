/*
 * Holds eight touch and pen input parameters as Value objects, one per field, built once and
 * returned as the same instance on every call. Value is a Component.Prop that also implements
 * ValueRef and ParamRef, so one object can be passed wherever any of the three is expected; each
 * starts with null.
 */
package com.drarovan.flt.prefs;

import unnamed.Component;
import unnamed.ParamRef;
import unnamed.ValueRef;

public class TouchPrefs {
    private final Value noteOnQuantize = new Value();
    private final Value slideToQuantize = new Value();
    private final Value simulatePressure = new Value();
    private final Value maxContactArea = new Value();
    private final Value minContactArea = new Value();
    private final Value penNoteOnQuantize = new Value();
    private final Value penSlideQuantize = new Value();
    private final Value playbackOctaveSource = new Value();

    public Value getNoteOnQuantize() {
        return noteOnQuantize;
    }

    public Value getSlideToQuantize() {
        return slideToQuantize;
    }

    public Value getSimulatePressure() {
        return simulatePressure;
    }

    public Value getMaxContactArea() {
        return maxContactArea;
    }

    public Value getMinContactArea() {
        return minContactArea;
    }

    public Value getPenNoteOnQuantize() {
        return penNoteOnQuantize;
    }

    public Value getPenSlideQuantize() {
        return penSlideQuantize;
    }

    public Value getPlaybackOctaveSource() {
        return playbackOctaveSource;
    }

    public static final class Value extends Component.Prop implements ValueRef, ParamRef {
        /**
         * Package-private, so only classes in this package can create these properties.
         */
        Value() {
            super(null);
        }
    }
}
