/*
 * Base for the time-signature number field that ties every class query and copy operation of its
 * supertypes to one type object and one copy routine. Each get...Class override returns the
 * TimeSignatureFieldType singleton through getType. Each copy... override, clone included, returns
 * copyAsWidget, which copies this object with ObjectCopier and casts the result to
 * TimeSignatureNumberField.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;

public abstract class AbstractWidget
extends NumberField
implements TimeSignatureNumberFieldModel {
    protected AbstractWidget() {
    }

    public TimeSignatureNumberField copyAsWidget() {
        // Casting this to TimeSignatureNumberField fixes the copy's type; every copy override
        // below returns this result.
        return (TimeSignatureNumberField)new ObjectCopier().copy((TimeSignatureNumberField)this);
    }

    public TimeSignatureFieldType getType() {
        return TimeSignatureFieldType.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        // Adds no checks of its own; the invariants are those the superclass verifies.
        super.checkInvariants();
    }

    @Override
    public ModelElementClass getModelElementClass() {
        return this.getType();
    }

    @Override
    public ModelElement copyModelElement() {
        return this.copyAsWidget();
    }

    @Override
    public NumberFieldClass getNumberFieldClass() {
        return this.getType();
    }

    @Override
    public NumberField copyNumberField() {
        return this.copyAsWidget();
    }

    @Override
    public ValueFieldClass getValueFieldClass() {
        return this.getType();
    }

    @Override
    public ValueField copyValueField() {
        return this.copyAsWidget();
    }

    @Override
    public EditableFieldClass getEditableFieldClass() {
        return this.getType();
    }

    @Override
    public EditableField copyEditableField() {
        return this.copyAsWidget();
    }

    @Override
    public FieldWidgetClass getFieldWidgetClass() {
        return this.getType();
    }

    @Override
    public FieldWidget copyFieldWidget() {
        return this.copyAsWidget();
    }

    @Override
    public InteractiveWidgetClass getInteractiveWidgetClass() {
        return this.getType();
    }

    @Override
    public InteractiveWidget copyInteractiveWidget() {
        return this.copyAsWidget();
    }

    @Override
    public ComponentClass getComponentClass() {
        return this.getType();
    }

    @Override
    public Component copyComponent() {
        return this.copyAsWidget();
    }

    @Override
    public UiObjectClass getUiObjectClass() {
        return this.getType();
    }

    @Override
    public UiObject copyUiObject() {
        return this.copyAsWidget();
    }

    @Override
    public ModelObject copyModelObject() {
        return this.copyAsWidget();
    }

    @Override
    public ModelObjectClass getModelObjectClass() {
        return this.getType();
    }

    @Override
    public Object clone() {
        // clone does not call Object.clone and returns the same ObjectCopier copy as the other
        // copy methods.
        return this.copyAsWidget();
    }
}
