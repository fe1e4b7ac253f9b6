/*
 * Wraps a component in a new parent that serves as a drag source.
 */
package unnamed;

import java.util.function.Supplier;

public final class FileDrag {
    private FileDrag() {
    }

    public static Component wrap(Component content, Supplier<Object> dragged) {
        Component wrapper = new Component();
        // The supplier is stored under "dragSource", so the dragged value is fetched when the drag
        // happens rather than when the wrapper is made.
        wrapper.put("dragSource", dragged);
        wrapper.add(content);
        return wrapper;
    }
}
