/*
 * Component that rebuilds its children from the items property.
 */
package unnamed;

public class Sidebar extends Component {

    public static Sidebar create(Object... parts) {
        return new Sidebar().with(parts);
    }

    public Prop itemsProperty() {
        return prop("items");
    }

    public void setPanelFactory(java.util.function.Function<Object, Component> factory) {
        // Each call adds another listener, so calling this twice makes each change build children
        // twice. The new items value must be Iterable or the cast fails.
        itemsProperty().addListener(items -> {
            setContent(null);
            for (Object item : (Iterable<?>) items) {
                add(factory.apply(item));
            }
        });
    }
}
