/*
 * Toggle button whose checked state is the button's value property.
 */
package unnamed;

public class CheckBox extends ButtonWidget {
    public static CheckBox create() {
        return new CheckBox();
    }

    /**
     * The text is the string form of the connected value. Clicking flips the checked state so that
     * null or false become true and true becomes false.
     */
    public static CheckBox forValue(Object value) {
        CheckBox box = new CheckBox();
        connect(box.getCheckedProperty(), value);
        box.setText(String.valueOf(value));
        box.setAction(() -> box.getCheckedProperty().set(!Boolean.TRUE.equals(box.getCheckedProperty().get())));
        return box;
    }

    public Prop getCheckedProperty() {
        return valueProperty();
    }
}
