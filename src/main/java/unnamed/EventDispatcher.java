/*
 * Runs an action on every component of a given type within a tree.
 */
package unnamed;

import java.util.function.Consumer;

public class EventDispatcher {
    public static <T> void dispatch(Component root, Class<T> type, Consumer<T> action) {
        // Pre-order depth-first walk: the root is handled before its children, and children are
        // visited in getChildren order.
        if (type.isInstance(root)) {
            action.accept(type.cast(root));
        }
        for (Component child : root.getChildren()) {
            dispatch(child, type, action);
        }
    }
}
