/*
 * Component whose state property chooses which of its children are visible.
 */
package unnamed;

public class Column extends Component {

    public static Column create(Object... parts) {
        return new Column().with(parts);
    }

    public static Column createPadded(Object... parts) {
        return new Column().with(parts);
    }

    public void setClipping(boolean value) {
        put("clipping", value);
    }

    private final Prop state = new Prop(v -> {
        // true shows child 1, false shows child 0, and a number shows that index. Anything else,
        // or a negative number, shows all children, and an index past the end hides all of them.
        int shown = v instanceof Boolean b ? (b ? 1 : 0) : v instanceof Number n ? n.intValue() : -1;
        for (int i = 0; i < children.size(); i++) {
            children.get(i).setVisible(shown < 0 || i == shown);
        }
    });

    @Override
    public Prop stateProperty() {
        return state;
    }
}
