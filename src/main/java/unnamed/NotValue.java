/*
 * Property whose value is computed as true unless the source's value is Boolean.TRUE, so a null
 * source also gives true.
 */
package unnamed;

public class NotValue extends Component.Prop {
    public NotValue(Object source) {
        super(null);
        Component.connect(this, (java.util.function.Supplier<Object>) () -> !Boolean.TRUE.equals(Component.valueOf(source)));
    }
}
