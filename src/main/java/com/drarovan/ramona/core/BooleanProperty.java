package com.drarovan.ramona.core;

import unnamed.Component;

public class BooleanProperty extends Component.Prop {
    private final int flags;

    public BooleanProperty(boolean value, int flags) {
        super(null);
        this.flags = flags;
        set(value);
    }

    public int flags() {
        return flags;
    }

    public BooleanProperty asParameter() {
        return this;
    }
}
