/*
 * Combo component whose value is connected at creation. A ChoiceList contributes its items, and
 * any other choices object is used as the items as it is. The handler is only stored.
 */
package unnamed;

public class ComboBuilder extends Component {
    private Callback handler;

    public static ComboBuilder create(Object value) {
        ComboBuilder b = new ComboBuilder();
        connect(b.valueProperty(), value);
        return b;
    }

    public static ComboBuilder create(Object value, Object choices) {
        ComboBuilder b = create(value);
        b.setItems(choices instanceof ChoiceList list ? list.items() : choices);
        return b;
    }

    public void setHandler(Callback handler) {
        this.handler = handler;
    }
}
