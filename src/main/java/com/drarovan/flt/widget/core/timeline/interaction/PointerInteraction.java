/*
 * Tracks whether a pointer button is held. onMouseButtonPressed sets the flag, confirm or cancel
 * clears it, and touch leaves it unchanged; isPressed reports the current state.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import java.util.List;
import unnamed.InteractionContext;
import unnamed.PointerEvent;

public abstract class PointerInteraction {
    private boolean pressed;

    protected PointerInteraction(InteractionModel model, InteractionContext context, List gestures, Object selectionModel, boolean exclusive, boolean showsProperties) {
    }

    public boolean isPressed() {
        return pressed;
    }

    protected void onMouseButtonPressed(PointerEvent event) {
        pressed = true;
    }

    protected void onMouseButtonTouched() {
    }

    protected void onMouseButtonConfirmed() {
        pressed = false;
    }

    protected void onMouseButtonCanceled() {
        pressed = false;
    }
}
