/*
 * Boolean property holding whether every operand is true, recomputed whenever an operand that is a
 * Component.Prop changes.
 */
package unnamed;

public class AndValue extends Component.Prop implements java.util.function.Supplier<Object>, BooleanSource {
    public AndValue(Object... operands) {
        super(null);
        set(allTrue(operands));
        for (Object o : operands) {
            if (o instanceof Component.Prop p) {
                // Only Prop operands get a listener; other operands are re-read on each recompute,
                // but their own changes trigger nothing.
                p.addListener(v -> set(allTrue(operands)));
            }
        }
    }

    /**
     * Empty operands give true; any value not equal to Boolean.TRUE, including null, gives false.
     */
    static boolean allTrue(Object[] operands) {
        for (Object o : operands) {
            if (!Boolean.TRUE.equals(Component.valueOf(o))) {
                return false;
            }
        }
        return true;
    }
}
