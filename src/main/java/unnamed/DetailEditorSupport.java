/*
 * Declares, for one object, a type getter and a matching copy method for each view it offers, from
 * node to data object. Each copy method returns the object typed as that view.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.Node;

public interface DetailEditorSupport {
    NodeType nodeType();

    Node copyNode();

    DetailEditorType detailEditorType();

    DetailEditor copyDetailEditor();

    EditorPanelType editorPanelType();

    EditorPanel copyEditorPanel();

    WidgetType widgetType();

    Widget copyWidget();

    PanelType panelType();

    Panel copyPanel();

    ComponentType componentType();

    Component copyComponent();

    ViewElementType viewElementType();

    ViewElement copyViewElement();

    DataObject copyDataObject();

    DataObjectType dataObjectType();
}
