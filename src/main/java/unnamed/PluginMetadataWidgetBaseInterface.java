package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public interface PluginMetadataWidgetBaseInterface {
    StateAccessor getStateAccessor();

    ModelNode copyModelNode();

    LibraryWidgetDefinition getLibraryWidgetDefinition();

    LibraryWidget copyLibraryWidget();

    WidgetDefinition getWidgetDefinition();

    AbstractNode copyNode();

    SlotAccessor getSlotAccessor();

    StateOwner copyStateOwner();

    AtomAccessor getAtomAccessor();

    Component copyComponent();

    PresetAccessor getPresetAccessor();

    NodeAccessor copyNodeAccessor();

    ModelObject copyModelObject();

    ModelAccessor getModelAccessor();
}
