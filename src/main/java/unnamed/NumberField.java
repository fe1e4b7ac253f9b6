/*
 * Numeric entry field built from a list of parts, with optional two-way syncing to IntegerValue
 * models. create first applies all parts through with, and then wires each IntegerValue part both
 * ways. The limit setters pass through to the inherited minimum and maximum, and the other options
 * are stored under keys.
 */
package unnamed;

public class NumberField extends ValueField {
    public static NumberField create(Object... parts) {
        NumberField field = new NumberField().with(parts);
        for (Object part : parts) {
            if (part instanceof com.drarovan.ramona.core.IntegerValue number) {
                // Copies the model's current value into the field before the listeners are
                // attached, so the two start out equal.
                field.valueProperty().set(number.getValue());
                // Writes back with intValue, which drops the fraction: a field value of 3.7 stores
                // 3 in the model. A value that is not a Number fails here with ClassCastException.
                field.valueProperty().addListener(v -> number.setValue(((Number) v).intValue()));
                // Model-side changes are pushed into the field, so an edit on either side reaches
                // both.
                number.bindValue(change -> field.valueProperty().set(number.getValue()));
            }
        }
        return field;
    }

    public static NumberField forValue(Object... parts) {
        return bound(new NumberField(), parts);
    }

    public void setBounded(boolean value) {
        put("bounded", value);
    }

    public void setMin(double value) {
        setMinimum(value);
    }

    public void setMax(double value) {
        setMaximum(value);
    }

    public void setThrottle(Object value) {
        put("throttle", value);
    }

    public void setShowsUnit(boolean value) {
        put("showsUnit", value);
    }

    public void setIntegral(boolean value) {
        put("integral", value);
    }

    public void onChange(java.util.function.Consumer<Number> handler) {
        // The handler receives the raw new value cast to Number, once for each change of the value
        // property.
        valueProperty().addListener(v -> handler.accept((Number) v));
    }

    public void setValue(double value) {
        valueProperty().set(value);
    }
}
