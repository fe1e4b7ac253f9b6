/*
 * Base for model classes whose objects are NumberField instances. The constructor registers the
 * instance in TypeRegistry and then runs two hooks, which subclasses override to add properties.
 * The create methods chain down to createNumberField, so overriding that one method changes what
 * all three return.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class NumberFieldClass implements ModelElementClass, ComponentClass, UiObjectClass, ModelObjectClass, ValueFieldClass, EditableFieldClass, FieldWidgetClass, InteractiveWidgetClass {
    public static final List<String> BASE_PROPERTIES = List.of("value", "min", "max", "bounded", "integral", "showsUnit");
    private final List<Object> properties = new ArrayList<>();

    /**
     * Both hooks run inside this constructor, before a subclass's own field initializers, so an
     * override must not rely on subclass fields. The properties list already exists at that point,
     * because this class's initializers run first. TypeRegistry receives this object before the
     * hooks have run.
     */
    protected NumberFieldClass(String name, int id) {
        TypeRegistry.register(name, id, this);
        declareProperties();
        finishDeclaration();
    }

    public void declareProperties() {
    }

    protected void addProperties(List list) {
        properties.addAll(list);
    }

    public void finishDeclaration() {
    }

    public Class getObjectClass() {
        return NumberField.class;
    }

    public String getModule() {
        return "";
    }

    protected NumberField createNumberField() {
        return new NumberField();
    }

    protected ValueField createValueField() {
        return createNumberField();
    }

    protected com.drarovan.ramona.core.ModelObject createModelObject() {
        return createValueField();
    }
}
