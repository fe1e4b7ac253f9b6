/*
 * Contract that pairs type getters with copy methods across the core levels, from struct, dialog
 * panel, view, control, element, container, panel and component down to node and core object, plus
 * the value source.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.CoreStruct;
import com.drarovan.ramona.core.ValueSource;

public interface SliceOperationContract {
    ValueSource getValueSource();

    CoreStructType getStructType();

    CoreStruct copyStruct();

    DialogPanelType getDialogPanelType();

    DialogPanel copyDialogPanel();

    ViewType getViewType();

    View copyView();

    ControlType getControlType();

    Control copyControl();

    ElementType getElementType();

    Element copyElement();

    ContainerType getContainerType();

    Container copyContainer();

    PanelType getPanelType();

    Panel copyPanel();

    ComponentType getComponentType();

    Component copyComponent();

    NodeType getNodeType();

    Node copyNode();

    CoreObject copyObject();

    CoreObjectType getObjectType();
}
