/*
 * Declares fourteen parameterless getters that return panels, widgets, handles and accessors.
 * Nothing here constrains what implementers return.
 */
package unnamed;

public interface TextHolder {
    StateAccessor getGroupRef();

    com.drarovan.ramona.core.ModelObject getEngineHandle();

    LinkedItem getLinkedItem();

    ContentFrame getParentWidget();

    OwnerPanel getOwnerPanel();

    Overlay getRootWidget();

    SlotAccessor getSourcePanel();

    StateOwner getChannelWidget();

    AtomAccessor getSendPanel();

    Component getTrackWidget();

    PresetAccessor getDevicePanel();

    NodeAccessor getValueWidget();

    com.drarovan.ramona.core.ModelNode getParameterHandle();

    ModelAccessor getPresetPanel();
}
