/*
 * Panel that holds one content component at a given edge. bind copies the binding's current value
 * into an expanded property and then follows every later change of the binding's setting, so the
 * property is correct from the start.
 */
package unnamed;

public class CollapsiblePanel extends Component {
    private final com.drarovan.base.geom.Edge edge;

    private CollapsiblePanel(Component content, com.drarovan.base.geom.Edge edge) {
        this.edge = edge;
        add(content);
    }

    public static CollapsiblePanel create(Component content, com.drarovan.base.geom.Edge edge) {
        return new CollapsiblePanel(content, edge);
    }

    public static void bind(Prop expanded, ObservableBinding binding) {
        expanded.set(binding.getValue());
        binding.getSetting().addListener((ValueListener) c -> expanded.set(c.getValue()));
    }

    public Prop getExpandedProperty() {
        return prop("expanded");
    }
}
