/*
 * Property that is true only while both inputs evaluate to Boolean.TRUE. Inputs that are
 * properties trigger a recompute when they change; other values are read once.
 */
package unnamed;

public class CombinedCondition extends Component.Prop {
    public CombinedCondition(Object first, Object second) {
        super(null);
        update(first, second);
        for (Object side : new Object[] {first, second}) {
            if (side instanceof Component.Prop p) {
                p.addListener(v -> update(first, second));
            }
        }
    }

    private void update(Object first, Object second) {
        set(Boolean.TRUE.equals(Component.valueOf(first)) && Boolean.TRUE.equals(Component.valueOf(second)));
    }
}
