/*
 * Node model offering name, expanded and enabled properties, its items, a filtered item list and
 * its node types.
 */
package unnamed;

import java.util.List;

public interface NodeData {
    ValueModel nameProperty();

    ValueModel expandedProperty();

    ValueModel enabledProperty();

    ItemCollection getItems();

    List<ListItem> getFilteredItems();

    List<NodeTypeItem> getTypes();
}
