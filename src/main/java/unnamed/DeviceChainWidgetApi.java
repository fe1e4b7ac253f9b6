/*
 * Lets one device chain widget be reached under each type in its hierarchy. Each as-method names
 * one role, from root type and peer node to component and model host, and returns the widget's
 * view for that role under its declared type.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public interface DeviceChainWidgetApi {
    StateAccessor asRootType();

    ModelNode asPeer();

    HeaderTypeBase asChainDescriptor();

    DeviceChainWidgetBase asChainDefinition();

    ChannelWidget asMixerType();

    DocumentRef asDocument();

    WidgetDefinition asSource();

    AbstractNode asCell();

    SlotAccessor asTarget();

    StateOwner asBuilder();

    AtomAccessor asSlot();

    Component asNode();

    PresetAccessor asFader();

    NodeAccessor asPanel();

    ModelObject asHost();

    ModelAccessor asType();
}
