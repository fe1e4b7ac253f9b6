/*
 * Layout component with several identical part-based factories, plus static helpers that derive an
 * order number and bounds for a node relative to an ancestor.
 */
package unnamed;

public class Layout extends Component {

    public static Layout column(Object... parts) {
        return new Layout().with(parts);
    }

    public static Layout comp(Object... parts) {
        return new Layout().with(parts);
    }

    public static Layout container(Object... parts) {
        return new Layout().with(parts);
    }

    public static Layout create(Object... parts) {
        return new Layout().with(parts);
    }

    public static Layout createDefault(Object... parts) {
        return new Layout().with(parts);
    }

    public static Layout flow(Object... parts) {
        return new Layout().with(parts);
    }

    public static Layout grid(Object... parts) {
        return new Layout().with(parts);
    }

    public static Layout row(Object... parts) {
        return new Layout().with(parts);
    }

    public void setFramed(boolean value) {
        put("framed", value);
    }

    /**
     * For each step from node upward, adds that node's index among its parent's children, stopping
     * at relativeTo or at the root; e.g. start 10, a node at index 2 whose parent sits at index 1
     * under the root gives 10 + 2 + 1 = 13.
     */
    public static long nodeOrder(Component node, long start, Component relativeTo, com.drarovan.base.geom.Orientation orientation) {
        long order = start;
        for (Component c = node; c != null && c != relativeTo && c.parent != null; c = c.parent) {
            order += c.parent.children.indexOf(c);
        }
        return order;
    }

    /**
     * Returns x unchanged; the component arguments do not affect the result, and y behaves the
     * same way.
     */
    public static double x(Component relativeTo, double x, Component target) {
        return x;
    }

    public static double y(Component relativeTo, double y, Component target) {
        return y;
    }

    /**
     * Casts the target's bounds to Rect and rebuilds it with x and y passed through the helpers
     * above, keeping width and height as they were.
     */
    public static com.drarovan.base.geom.Rect bounds(Component target, Component relativeTo) {
        com.drarovan.base.geom.Rect r = (com.drarovan.base.geom.Rect) target.getBounds();
        return new com.drarovan.base.geom.Rect(x(relativeTo, r.getX(), target), y(relativeTo, r.getY(), target), r.getWidth(), r.getHeight());
    }

    public Component build() {
        return this;
    }

    public Component getPanel() {
        return this;
    }
}
