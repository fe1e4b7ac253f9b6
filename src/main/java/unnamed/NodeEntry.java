/*
 * Node data backed by plain value models and lists; expanded starts false and enabled starts true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NodeEntry implements NodeData {
    private final ValueModel name;
    private final ValueModel expanded = new ValueModel(false);
    private final ValueModel enabled = new ValueModel(true);
    private final ItemCollection items = new ItemCollection();
    private final List<NodeTypeItem> types = new ArrayList<>();

    public NodeEntry(String name) {
        this.name = new ValueModel(name);
    }

    @Override
    public ValueModel nameProperty() {
        return name;
    }

    @Override
    public ValueModel expandedProperty() {
        return expanded;
    }

    @Override
    public ValueModel enabledProperty() {
        return enabled;
    }

    @Override
    public ItemCollection getItems() {
        return items;
    }

    @Override
    public List<ListItem> getFilteredItems() {
        // Builds a new list on each call. An item is kept when any editor's visible value is not
        // Boolean.FALSE, so null counts as visible and an item with no editors is dropped.
        List<ListItem> result = new ArrayList<>();
        for (Object o : items) {
            // Every entry in items must be a ListItem, or this cast throws ClassCastException.
            ListItem item = (ListItem) o;
            if (item.getEditors().stream().anyMatch(e -> !Boolean.FALSE.equals(e.visibleProperty().getValue()))) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public List<NodeTypeItem> getTypes() {
        return types;
    }
}
