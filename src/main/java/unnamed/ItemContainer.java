/*
 * Component that keeps its ContainerItem list and its child components in the same order. It also
 * tracks a flag bitmask for each item and an initialized state, which initContainer clears and
 * completeInit sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemContainer extends Component implements ContainerModel {
    private final List<ContainerItem> items = new ArrayList<>();
    private final Map<ContainerItem, Integer> flags = new HashMap<>();
    private boolean initialized;

    protected void initContainer() {
        initialized = false;
    }

    public void completeInit() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    protected void setItemTypeName(String name) {
        put("itemType", name);
    }

    /**
     * Adds at the current size, which appends, so items and children stay aligned by index.
     */
    public void addItem(ContainerItem item) {
        onChildAdded(item, items.size());
    }

    public List<ContainerItem> getItems() {
        return items;
    }

    public int indexOf(ContainerNode item) {
        return items.indexOf(item);
    }

    public void onChildAdded(ContainerItem item, int index) {
        items.add(index, item);
        insert(item, index);
    }

    /**
     * Sets or clears the given bits in the item's mask, treating an unseen item as 0; for example,
     * mask 0b0101 with bits 0b0010 and flag true becomes 0b0111.
     */
    protected void onChildFlagChanged(ContainerItem item, int flagBits, boolean flag) {
        int current = flags.getOrDefault(item, 0);
        flags.put(item, flag ? current | flagBits : current & ~flagBits);
    }

    /**
     * Walks up the parent chain and returns the nearest ClipOwner ancestor, or null if there is
     * none.
     */
    public ClipOwner getOwner() {
        for (Component c = getParent(); c != null; c = c.getParent()) {
            if (c instanceof ClipOwner owner) {
                return owner;
            }
        }
        return null;
    }

    public ContainerNode createItem() {
        ContainerItem item = new ContainerItem();
        addItem(item);
        return item;
    }
}
