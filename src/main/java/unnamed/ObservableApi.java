/*
 * Declares conversions from one document reference to many related types: model, widget, document,
 * accessor and node views. What each method returns is up to the implementation.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public interface ObservableApi extends DocumentRef {
    StateAccessor asRootType();

    ModelNode asPeer();

    ThemeWidgetType asWidgetType();

    ThemeWidgetBase asWidget();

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
