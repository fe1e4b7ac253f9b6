/*
 * Singleton type descriptor for the time-signature number field: it declares only the base
 * number-field properties, names its module, and has every factory hook create a new
 * TimeSignatureNumberField.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class TimeSignatureFieldType
extends NumberFieldClass {
    /**
     * Since the constructor is private, INSTANCE is the only instance, and the field's getType
     * returns it.
     */
    public static final TimeSignatureFieldType INSTANCE = new TimeSignatureFieldType();

    private TimeSignatureFieldType() {
        super("time_signature_number_field_widget", 2867);
    }

    @Override
    public void declareProperties() {
        this.addProperties(NumberFieldClass.BASE_PROPERTIES);
    }

    @Override
    protected void addProperties(List list) {
        super.addProperties(list);
    }

    @Override
    public void finishDeclaration() {
        super.finishDeclaration();
    }

    @Override
    public Class getObjectClass() {
        return TimeSignatureNumberField.class;
    }

    protected TimeSignatureNumberField createWidget() {
        return new TimeSignatureNumberField();
    }

    @Override
    public String getModule() {
        return "core/numeric_widgets";
    }

    @Override
    protected NumberField createNumberField() {
        return this.createWidget();
    }

    @Override
    protected ValueField createValueField() {
        return this.createWidget();
    }

    @Override
    protected ModelObject createModelObject() {
        return this.createWidget();
    }
}
