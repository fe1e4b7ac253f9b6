/*
 * Describes one studio output: a display name and OutputType fixed at construction, plus an
 * activity flag in a ValueModel created with false, which callers read and change through the same
 * model that getActiveState always returns.
 */
package com.drarovan.flt.prefs;

import unnamed.ValueModel;

public class StudioOutput {
    public enum OutputType {
        NORMAL_OUTPUT, SPEAKERS, HEADPHONES
    }

    private final Object displayName;
    private final OutputType outputType;
    private final ValueModel activeState = new ValueModel(false);

    public StudioOutput(Object displayName, OutputType outputType) {
        this.displayName = displayName;
        this.outputType = outputType;
    }

    public Object getDisplayName() {
        return displayName;
    }

    public OutputType getOutputType() {
        return outputType;
    }

    public ValueModel getActiveState() {
        return activeState;
    }
}
