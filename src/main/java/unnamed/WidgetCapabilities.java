/*
 * Role conversions through which one widget presents itself as state accessor, model node,
 * descriptor, definition, owner, frame, style, overlay, slot, builder, component, panel, host and
 * type; each as* method returns that role.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public interface WidgetCapabilities {
    StateAccessor asRootType();

    ModelNode asPeer();

    WidgetTypeBase asDescriptor();

    AbstractWidgetBase asDefinition();

    OwnerRef asOwner();

    ContentFrame asFrame();

    StyleSource asStyle();

    Overlay asOverlay();

    SlotAccessor asTarget();

    StateOwner asBuilder();

    AtomAccessor asSlot();

    Component asNode();

    PresetAccessor asFader();

    NodeAccessor asPanel();

    ModelObject asHost();

    ModelAccessor asType();
}
