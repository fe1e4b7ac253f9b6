/*
 * Number-input component whose options are stored as keyed settings through put. One factory
 * builds a slider, marked by the slider flag. The other builds a field whose value property is
 * connected to a given value.
 */
package unnamed;

public class NumberControl extends Component {
    public static NumberControl createSlider() {
        NumberControl slider = new NumberControl();
        slider.put("slider", true);
        return slider;
    }

    public static NumberControl createField(Object value) {
        NumberControl field = new NumberControl();
        // Only this factory links the value property to an outside value; createSlider makes no
        // link of its own.
        connect(field.valueProperty(), value);
        return field;
    }

    public void setKnobSize(double size) {
        put("knobSize", size);
    }

    public void setFlat(boolean flat) {
        put("flat", flat);
    }

    public void setFormatter(Object formatter) {
        put("formatter", formatter);
    }

    public void setLinkedValue(Object value) {
        put("linkedValue", value);
    }

    public Prop getValueProperty() {
        return valueProperty();
    }

    public void fillWidth() {
        put("fillWidth", true);
    }

    public void repaint() {
    }

    public Theme getStyleSheet() {
        // Reads through the current theme, so the result follows whichever theme is in effect at
        // the time of the call.
        return getTheme().getStyleSheet();
    }
}
