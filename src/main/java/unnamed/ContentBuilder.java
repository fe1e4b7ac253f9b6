/*
 * Component that shows one child built from a value. Any change to the value or key property
 * removes all children. If a factory is set and the new value is not null, it then adds the
 * factory's widget for that value.
 */
package unnamed;

public class ContentBuilder extends Component {
    private WidgetFactory factory;

    public static ContentBuilder create() {
        return new ContentBuilder();
    }

    public ContentBuilder() {
        // rebuild receives the new value of whichever property changed, so a key change builds
        // from the key's value.
        valueProperty().addListener(this::rebuild);
        keyProperty().addListener(this::rebuild);
    }

    public Prop keyProperty() {
        return prop("key");
    }

    /**
     * Setting the factory does not rebuild, so it must be set before the source value to take
     * effect.
     */
    public void setFactory(WidgetFactory factory) {
        this.factory = factory;
    }

    public void setSource(Object source) {
        valueProperty().set(source);
    }

    private void rebuild(Object value) {
        // Removes from a copy so the children list is not changed while it is being iterated.
        for (Component c : new java.util.ArrayList<>(children)) {
            remove(c);
        }
        if (factory != null && value != null) {
            add(factory.createWidget(value));
        }
    }
}
