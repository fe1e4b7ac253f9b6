/*
 * Contract that pairs getters with copy methods. The getters return a type descriptor, definitions
 * and accessors, and the copy methods return related objects such as an entity, a panel or a
 * component; implementations decide what each copy returns.
 */
package unnamed;

public interface MappingsViewBase {
    TypeDescriptor getTypeDescriptor();

    com.drarovan.ramona.core.Entity copyEntity();

    PanelDefinition getLayoutFactory();

    PanelView copyPanel();

    SettingsTargetDefinition getSettingsTargetDefinition();

    SettingsTargetC copySettingsTarget();

    ContentFrameDefinition getContentFrameDefinition();

    ContentFrame copyContentFrame();

    OverlayDefinition getOverlayDefinition();

    Overlay copyOverlay();

    SlotAccessor getSlotAccessor();

    StateOwner copyStateOwner();

    AtomAccessor getAtomAccessor();

    Component copyComponent();

    PresetAccessor getPresetAccessor();

    NodeAccessor copyNode();

    com.drarovan.ramona.core.ModelObject copyValue();

    ModelAccessor getModelAccessor();
}
