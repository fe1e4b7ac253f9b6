/*
 * Adds the module carried by each value event to the owning editor's selection. Both listener
 * entry points end in handleEvent, which treats the event as a ValueEvent holding a ModuleValue.
 */
package unnamed;

class ValueChangeListener implements ValueListener {
    
    final SignalEditor owner;
    
    ValueChangeListener(SignalEditor owner) {
        this.owner = owner;
    }
    
    public void handleEvent(ValueEvent event) {
        owner.selection.add(((ModuleValue)event.getValue()).getModule());
    }

    @Override
    public void eventOccurred(Object event) {
        handleEvent((ValueEvent) event);
    }
    /**
     * A ValueChange passed here goes through the same cast, so it must also be a ValueEvent.
     */
    public void valueChanged(ValueChange change) { eventOccurred(change); }
    
}
