/*
 * A choice field whose current value lives in its value property. The factories can connect that
 * property to an outside value and can also set items. select() writes the value first and then
 * notifies one optional callback.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

public class ChoiceField extends Component {
    /**
     * Only one callback is held; a later onSelect replaces the earlier one, and passing null turns
     * notification off.
     */
    private Consumer<Object> onSelect;

    public static ChoiceField create() {
        return new ChoiceField();
    }

    public static ChoiceField create(Object value) {
        ChoiceField field = new ChoiceField();
        connect(field.valueProperty(), value);
        return field;
    }

    public static ChoiceField forValue(Object value, Object choices) {
        ChoiceField field = create(value);
        field.setItems(choices);
        return field;
    }

    public void setThrottle(Pixels throttle) {
        put("throttle", throttle);
    }

    public void select(Object item) {
        valueProperty().set(item);
        if (onSelect != null) {
            onSelect.accept(item);
        }
    }

    public void onSelect(Consumer<Object> action) {
        onSelect = action;
    }
}
