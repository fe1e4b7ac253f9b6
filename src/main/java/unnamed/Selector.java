/*
 * Choice component that is either bound to a value with its enum items or created as a drop-down.
 */
package unnamed;

public class Selector extends Component {
    public static Selector of(Object value) {
        Selector s = new Selector();
        connect(s.valueProperty(), value);
        s.setEnumItems(value);
        return s;
    }

    public static Selector create(boolean dropDown) {
        Selector s = new Selector();
        s.put("dropDown", dropDown);
        return s;
    }

    public void setLabelProvider(LabelProvider provider) {
        put("labelProvider", provider);
        // Adds a listener so the text follows later value changes, then sets the text once for the
        // current value; each call adds another listener.
        valueProperty().addListener(v -> setText(provider.getLabel(v)));
        setText(provider.getLabel(valueProperty().get()));
    }

    public Prop getLabel() {
        return valueProperty();
    }
}
