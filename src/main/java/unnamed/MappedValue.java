/*
 * Property holding a mapped value of its source. Only a Prop source is tracked; any other source
 * is mapped once, at construction.
 */
package unnamed;

public class MappedValue extends Component.Prop implements java.util.function.Supplier<Object> {
    public MappedValue(Object source, java.util.function.Function mapping) {
        super(null);
        set(mapping.apply(Component.valueOf(source)));
        if (source instanceof Component.Prop p) {
            p.addListener(v -> set(mapping.apply(v)));
        }
    }

    public DisplayName getDisplayName() {
        return new NamedValue(String.valueOf(get()));
    }
}
