/*
 * Component with part-based factories and a measure helper that turns a component's position into
 * a length offset.
 */
package unnamed;

public class Layouts extends Component {

    public static Layouts fill(Object... parts) {
        return new Layouts().with(parts);
    }

    public static Layouts invalidate(Object... parts) {
        return new Layouts().with(parts);
    }

    /**
     * At each level from component up to relativeTo, adds the getLength of every sibling before
     * it; e.g. offset 0, a component after siblings of lengths 3 and 4, in a parent preceded by a
     * sibling of length 5, gives 12.
     */
    public static long measure(Component component, long offset, Component relativeTo) {
        long result = offset;
        for (Component c = component; c != null && c != relativeTo; c = c.getParent()) {
            Component parent = c.getParent();
            if (parent != null) {
                for (Component sibling : parent.getChildren()) {
                    if (sibling == c) {
                        break;
                    }
                    result += sibling.getLength();
                }
            }
        }
        return result;
    }
}
