/*
 * Node type that lists its routings and, unless overridden, reports an empty immutable port list.
 */
package unnamed;

import java.util.List;

public interface Module extends AbstractView.Node {
    List<?> getRoutings();

    default List<AbstractView.Node> getPorts() {
        return List.of();
    }
}
