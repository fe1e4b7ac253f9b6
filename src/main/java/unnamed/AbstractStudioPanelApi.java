package unnamed;

public interface AbstractStudioPanelApi extends com.drarovan.ramona.core.HostAccessor {
    StateAccessor getStateAccessor();

    com.drarovan.ramona.core.HostAccessor getHostAccessor();

    PanelWidgetBase getPanelWidgetBase();

    BasePanel getBasePanel();

    MetaAccessor getMetaAccessor();

    SettingsTargetC getSettingsTarget();

    ViewAccessor getViewAccessor();

    ContentFrame getContentFrame();

    PresetAccessor getPresetAccessor();

    Overlay getOverlay();

    SlotAccessor getSlotAccessor();

    StateOwner getStateOwner();

    AtomAccessor getAtomAccessor();

    Component getComponent();

    NodeStatePresets getNodeStatePresets();

    NodeAccessor getNodeAccessor();

    com.drarovan.ramona.core.CoreObject getCoreObject();

    ModelAccessor getModelAccessor();
}
