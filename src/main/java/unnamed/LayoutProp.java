/*
 * Property with lazily created x, y and z sub-properties.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class LayoutProp extends Component.Prop {
    private final Map<String, LayoutProp> axes = new HashMap<>();

    public LayoutProp(Consumer<Object> sink) {
        super(sink);
    }

    /**
     * Creates the named axis with no sink on first request and returns that same instance on every
     * later call.
     */
    private LayoutProp axis(String name) {
        return axes.computeIfAbsent(name, k -> new LayoutProp(null));
    }

    public LayoutProp getX() {
        return axis("x");
    }

    public LayoutProp getY() {
        return axis("y");
    }

    public LayoutProp getZ() {
        return axis("z");
    }
}
