/*
 * Boolean field that shows its value through a content component and rebuilds that component each
 * time the value changes. create runs initialize and then completeInit, and asserts that
 * initialization is complete.
 */
package unnamed;

public class BooleanFieldWidget
extends AbstractBooleanProperty
implements BooleanFieldWidgetModel {
    protected Component content;

    public static BooleanFieldWidget create(FieldDescriptor descriptor, boolean value, boolean fieldFlag) {
        BooleanFieldWidget booleanFieldWidget = new BooleanFieldWidget();
        booleanFieldWidget.initialize(descriptor, value, fieldFlag);
        booleanFieldWidget.completeInit();
        assert Checks.check(booleanFieldWidget.isInitComplete());
        return booleanFieldWidget;
    }

    protected BooleanFieldWidget() {
    }

    protected final void initialize(FieldDescriptor descriptor, boolean value, boolean fieldFlag) {
        super.initField(descriptor, fieldFlag);
        this.setValue(value);
        // Content is built from the value setValue just stored, so the first display matches the
        // initial value.
        this.content = this.createContent(this.getFieldContext(), this.value);
        this.content.setFillsParent(true);
        this.setContent(this.content);
    }

    @Override
    protected void onValueChanged(boolean oldValue) {
        super.onValueChanged(oldValue);
        // Each change builds a new content component to replace the old one, with the same
        // fill-parent setting.
        this.content = this.createContent(this.getFieldContext(), this.value);
        this.content.setFillsParent(true);
        this.setContent(this.content);
    }
}
