/*
 * Boolean property that follows the truth of a source value.
 */
package unnamed;

public class EnabledCondition extends Component.Prop {

    public EnabledCondition(Object source) {
        super(null);
        set(Boolean.TRUE.equals(Component.valueOf(source)));
        if (source instanceof Component.Prop p) {
            // Only Prop sources are followed afterwards; other sources are read just once.
            p.addListener(v -> set(Boolean.TRUE.equals(v)));
        }
    }

    public boolean getValue() {
        return Boolean.TRUE.equals(get());
    }
}
