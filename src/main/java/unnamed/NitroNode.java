/*
 * Node contract exposing a display name, widget and attribute iteration, and its inports with a
 * per-index inport type.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public interface NitroNode {
    String displayName();

    void forEachWidget(Consumer<Object> action);

    InportList<Inport> inports();

    InportType inportType(int index);

    void forEachAttribute(boolean inherited, BiConsumer<String, Object> action);
}
