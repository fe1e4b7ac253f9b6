/*
 * Contract for a preferences shortcut panel source, pairing getters for its widget, definition,
 * accessors and type info with methods that return copies as various core types.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.ModelObject;

public interface ShortcutPanelBaseSource {
    FloatPreferencesWidget getWidget();

    PreferencesPanel copy();

    WidgetDefinition getWidgetDefinition();

    AbstractNode copyNode();

    SlotAccessor getSlotAccessor();

    StateOwner copyStateOwner();

    AtomAccessor getAtomAccessor();

    Component copyComponent();

    PresetAccessor getPresetAccessor();

    NodeAccessor copyNodeAccessor();

    CopyableObject copyObject();

    ModelAccessor getModelAccessor();

    TypeInfo getTypeInfo();

    ModelObject copyModelObject();
}
