/*
 * Boolean property telling whether two values are equal, recomputed whenever either side changes.
 */
package unnamed;

import java.util.Objects;

public class EqualsCondition extends Component.Prop {
    public EqualsCondition(Object left, Object right) {
        super(null);
        update(left, right);
        // Each side that is a Prop gets a listener, and every change re-reads both sides.
        for (Object side : new Object[] {left, right}) {
            if (side instanceof Component.Prop p) {
                p.addListener(v -> update(left, right));
            }
        }
    }

    private void update(Object left, Object right) {
        Object a = Component.valueOf(left);
        Object b = Component.valueOf(right);
        set(a instanceof Number x && b instanceof Number y ? x.doubleValue() == y.doubleValue() : Objects.equals(a, b));
    }
}
