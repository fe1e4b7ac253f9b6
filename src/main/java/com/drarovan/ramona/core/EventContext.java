/*
 * Holds a released flag that, once set by release, is never cleared here, and runs each
 * end-of-event action at once on the calling thread.
 */
package com.drarovan.ramona.core;

public class EventContext {
    private boolean released;

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }

    public void runAtEndOfCurrentEvent(Runnable action) {
        action.run();
    }
}
