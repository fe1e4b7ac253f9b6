/*
 * Component.Prop that holds a boolean together with fixed flags and an optional id, passing null
 * to its superclass and storing the initial value through the inherited set.
 */
package com.drarovan.ramona.core;

import unnamed.Component;

public class BooleanProperty extends Component.Prop implements unnamed.BooleanSource {
    private final int flags;
    private final String id;

    public BooleanProperty(boolean value, int flags) {
        // Delegates with a null id, so getId returns null for properties built this way.
        this(null, value, flags);
    }

    public BooleanProperty(String id, boolean value, int flags) {
        super(null);
        this.id = id;
        this.flags = flags;
        set(value);
    }

    public String getId() {
        return id;
    }

    public int flags() {
        return flags;
    }

    /**
     * Returns this same instance, not a copy.
     */
    public BooleanProperty asParameter() {
        return this;
    }
}
