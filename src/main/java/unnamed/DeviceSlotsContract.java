package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Slot owner that also offers one getter per related type, ranging from state and preset accessors
 * to the UI component and the model object.
 */
public interface DeviceSlotsContract extends SlotOwner {
    StateAccessor getStateNode();

    StateOwner getStateOwner();

    WidgetDefinition getTypeScope();

    AbstractNode getNodeView();

    SlotAccessor getSlotScope();

    SlotOwner getOwnerView();

    AtomAccessor getAtomScope();

    Component getUiView();

    PresetAccessor getPresetScope();

    NodeAccessor getNodeOwner();

    ModelObject getModelObject();

    ModelAccessor getModelScope();
}
