/*
 * Contract for a toggle target that is both a follow target and a nested chain widget type set. It
 * exposes itself under many views, each accessor returning a different interface or base type such
 * as component, panel, slot or host.
 */
package unnamed;

public interface ToggleTarget extends com.drarovan.flt.widget.core.timeline.FollowTarget, NestedChainWidgetTypes {
    StateAccessor asCmp();

    com.drarovan.ramona.core.PropertyOwner asPeer();

    NestedDeviceChainWidget2 asWidget();

    MixerNestedDeviceChainWidgetBase asView();

    ChannelWidget asMixerType();

    ChannelWidgetElement asDocument();

    WidgetDefinition asSource();

    AbstractNode asCell();

    SlotAccessor asTarget();

    StateOwner asBuilder();

    AtomAccessor asSlot();

    Component asNode();

    PresetAccessor asFader();

    NodeAccessor asPanel();

    com.drarovan.ramona.core.ModelElement asHost();

    ModelAccessor asType();
}
