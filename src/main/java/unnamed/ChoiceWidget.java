/*
 * A node storing choices and display names as properties. A change listener is adapted from
 * value-property updates into ValueChangeEvents with this node as the source.
 */
package unnamed;

public class ChoiceWidget extends AbstractNode {
    public static ChoiceWidget create() {
        return new ChoiceWidget();
    }

    public static ChoiceWidget of(ChoiceWidget choice) {
        return choice;
    }

    public void setChoices(Object[] choices) {
        put("choices", choices);
    }

    public void setDisplayNames(String[] names) {
        put("displayNames", names);
    }

    public void setChangeListener(ValueListener listener) {
        // The property name and old value are passed as null; only the new value is carried.
        valueProperty().addListener(v -> listener.valueChanged(new ValueChangeEvent(this, null, v, null)));
    }
}
