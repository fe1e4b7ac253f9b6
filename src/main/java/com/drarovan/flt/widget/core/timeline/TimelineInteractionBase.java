/*
 * Keeps a selection host's active items in step with a pointer gesture. The given selection
 * becomes active on press and on confirm, and the active items are cleared on touch and on cancel.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.core.timeline.interaction.InteractionModel;
import com.drarovan.flt.widget.core.timeline.interaction.PointerInteraction;

import java.util.List;

import unnamed.InteractionContext;
import unnamed.PointerEvent;

// Handles interaction with timeline items.

public abstract class TimelineInteractionBase extends PointerInteraction {
   private final SelectionHost host;
   private final List selection;
   
   protected TimelineInteractionBase( SelectionHost host, InteractionModel model, InteractionContext itemContext, List gestures, List selection, boolean showsProperties) {
      // The host's selection model is handed to the base interaction. Each handler below calls the
      // base handler first, then updates the host.
      super( model, itemContext, gestures, host.getSelectionModel(), false, showsProperties);
      this.host = host;
      this.selection = selection;
   } //TimelineInteractionBase
   
   @Override
   protected void onMouseButtonPressed( PointerEvent p) {
      super.onMouseButtonPressed( p);
      this.host.setActiveItems( this.selection);
   } //onMouseButtonPressed
   
   @Override
   protected void onMouseButtonTouched() {
      super.onMouseButtonTouched();
      this.host.clearActiveItems();
   } //onMouseButtonTouched
   
   @Override
   protected void onMouseButtonConfirmed() {
      super.onMouseButtonConfirmed();
      this.host.setActiveItems( this.selection);
   } //onMouseButtonConfirmed
   
   @Override
   protected void onMouseButtonCanceled() {
      super.onMouseButtonCanceled();
      this.host.clearActiveItems();
   } //onMouseButtonCanceled
} //class: TimelineInteractionBase
