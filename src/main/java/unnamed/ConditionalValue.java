/*
 * Property that holds the resolved whenTrue value while condition resolves to Boolean.TRUE, and
 * the whenFalse value otherwise.
 */
package unnamed;

public class ConditionalValue extends Component.Prop {
    public ConditionalValue(Object condition, Object whenFalse, Object whenTrue) {
        super(null);
        // Anything other than exactly Boolean.TRUE, including null, selects whenFalse.
        Runnable update = () -> set(Component.valueOf(Boolean.TRUE.equals(Component.valueOf(condition)) ? whenTrue : whenFalse));
        update.run();
        // A change to any input that is itself a property recomputes the value.
        for (Object o : new Object[] {condition, whenFalse, whenTrue}) {
            if (o instanceof Component.Prop p) {
                p.addListener(v -> update.run());
            }
        }
    }
}
