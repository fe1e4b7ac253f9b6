/*
 * Pairs each role of a boolean property widget with two methods: a getter for that role's class
 * descriptor and a method returning a copy typed for that role. The roles run from model element
 * through toggle field, simple widget, basic control and component up to UI object. The model
 * object role has the same pair.
 */
package unnamed;

import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;

public interface BooleanPropertyModel {
    ModelElementClass getModelElementClass();

    ModelElement copyModelElement();

    ToggleFieldClass getToggleFieldClass();

    ToggleField copyToggleField();

    SimpleWidgetClass getSimpleWidgetClass();

    SimpleWidget copySimpleWidget();

    BasicControlClass getBasicControlClass();

    BasicControl copyBasicControl();

    ComponentClass getComponentClass();

    Component copyComponent();

    UiObjectClass getUiObjectClass();

    UiObject copyUiObject();

    ModelObject copyModelObject();

    ModelObjectClass getModelObjectClass();
}
