/*
 * Singleton widget definition named "boolean_field" that implements the class marker interfaces of
 * a toggle field. It owns one field descriptor named "value", created with id 0 and flags 0.
 */
package unnamed;

public class BooleanFieldType extends WidgetDefinition implements ModelElementClass, ToggleFieldClass, SimpleWidgetClass, BasicControlClass, ComponentClass, UiObjectClass, ModelObjectClass {
    public static final BooleanFieldType INSTANCE = new BooleanFieldType();
    private final FieldDescriptor valueProperty = new FieldDescriptor("value", 0, this, 0);

    private BooleanFieldType() {
        super("boolean_field");
    }

    public FieldDescriptor getValueProperty() {
        return valueProperty;
    }
}
