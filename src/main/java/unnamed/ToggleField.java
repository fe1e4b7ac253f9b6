/*
 * Abstract toggle field node that stores a field descriptor and a flag once initialised, and
 * builds a plain component as its content.
 */
package unnamed;

public abstract class ToggleField extends AbstractNode implements SimpleWidget, BasicControl, UiObject, com.drarovan.ramona.core.ModelElement {
    private FieldDescriptor descriptor;
    private boolean fieldFlag;

    protected void initField(FieldDescriptor descriptor, boolean fieldFlag) {
        initNode();
        this.descriptor = descriptor;
        this.fieldFlag = fieldFlag;
    }

    protected FieldDescriptor getFieldContext() {
        return descriptor;
    }

    protected Component createContent(FieldDescriptor context, boolean value) {
        Component toggle = new Component();
        // A null descriptor gives empty text rather than throwing, and the boolean becomes the
        // shown value.
        toggle.setText(context == null ? "" : context.getName());
        toggle.setShownValue(value);
        return toggle;
    }

    public boolean isAccessible() {
        // Accessible exactly while not disposed.
        return !isDisposed();
    }
}
