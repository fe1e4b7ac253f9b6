/*
 * Pairs a display name with the Runnable it runs, for use in debug menus.
 */
package com.drarovan.flt.prefs;

public class DebugAction {
    private final String name;
    private final Runnable action;

    public DebugAction(String name, Runnable action) {
        this.name = name;
        this.action = action;
    }

    /**
     * Returns the same object, so the action serves as its own descriptor.
     */
    public DebugAction getDescriptor() {
        return this;
    }

    public String getName() {
        return name;
    }

    public Runnable getAction() {
        return action;
    }
}
