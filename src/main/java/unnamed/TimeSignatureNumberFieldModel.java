/*
 * Model contract for a time signature number field. For each type in its hierarchy it pairs a
 * class getter with a copy method. The hierarchy runs from model element through number, value and
 * editable fields, field widget, interactive widget, component and UI object, up to model object.
 */
package unnamed;

public interface TimeSignatureNumberFieldModel {
    ModelElementClass getModelElementClass();

    com.drarovan.ramona.core.ModelElement copyModelElement();

    NumberFieldClass getNumberFieldClass();

    NumberField copyNumberField();

    ValueFieldClass getValueFieldClass();

    ValueField copyValueField();

    EditableFieldClass getEditableFieldClass();

    EditableField copyEditableField();

    FieldWidgetClass getFieldWidgetClass();

    FieldWidget copyFieldWidget();

    InteractiveWidgetClass getInteractiveWidgetClass();

    InteractiveWidget copyInteractiveWidget();

    ComponentClass getComponentClass();

    Component copyComponent();

    UiObjectClass getUiObjectClass();

    UiObject copyUiObject();

    com.drarovan.ramona.core.ModelObject copyModelObject();

    ModelObjectClass getModelObjectClass();
}
