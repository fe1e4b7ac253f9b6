/*
 * Declares access to an editable's state, preset, slot, atom, node and model accessors, its widget
 * definition, node, parent builder and state owner, plus settings and value-holder objects.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.SettingsObject;

public interface NoteEditable {
    StateAccessor getStateAccessor();

    SettingsObject getSettingsCopy();

    PresetAccess getPresetAccessor();

    AbstractWidgetBuilder getParentBuilder();

    WidgetDefinition getWidgetDefinition();

    AbstractNode getNode();

    SlotAccessor getSlotAccessor();

    StateOwner getStateOwner();

    AtomAccessor getAtomAccessor();

    PresetAccessor getPresetDescriptor();

    NodeAccessor getNodeAccessor();

    CoreObject getValueHolderCopy();

    ModelAccessor getModelAccessor();
}
