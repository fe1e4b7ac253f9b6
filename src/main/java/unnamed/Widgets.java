/*
 * Builds a component from a set of parts, and finds the nearest ancestor of a component that has a
 * given type.
 */
package unnamed;

public class Widgets extends Component {

    public static Widgets create(Object... parts) {
        return new Widgets().with(parts);
    }

    /**
     * The search starts at the parent, so the component itself never matches; it returns null when
     * no ancestor is an instance of type.
     */
    public static Component findAncestor(Component component, Class<?> type) {
        Component c = component.getParent();
        while (c != null && !type.isInstance(c)) {
            c = c.getParent();
        }
        return c;
    }
}
