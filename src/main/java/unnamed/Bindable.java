/*
 * Declares accessors that expose one bound object through several views: state, slot, atom, model,
 * and primary and secondary node accessors, plus a snapshot, a timed item and a sequence item.
 */
package unnamed;

public interface Bindable {
    StateAccessor getStateAccessor();

    com.drarovan.ramona.core.Copyable getSnapshot();

    SlotAccessor getSlotAccessor();

    TimedItem getTimedItem();

    AtomAccessor getAtomAccessor();

    SequenceItem getSequenceItem();

    com.drarovan.ramona.core.ModelObject getModelObject();

    ModelAccessor getModelAccessor();

    NodeAccessor getSecondaryNodeAccessor();

    NodeAccessor getPrimaryNodeAccessor();
}
