/*
 * Component holding entries that pair an icon with a component; at most one entry is selected, and
 * removeSelected can drop it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup extends Component {

    public static ItemGroup create(Object... parts) {
        return new ItemGroup().with(parts);
    }

    public record Entry(Icon icon, Component item) implements ItemHandle, SelectableItem {
    }

    private final List<Entry> entries = new ArrayList<>();
    private Entry selected;

    public Entry addItem(Icon icon, Component item) {
        Entry entry = new Entry(icon, item);
        entries.add(entry);
        add(item);
        return entry;
    }

    public ItemGroup getSelectionModel() {
        return this;
    }

    /**
     * Only Entry instances are accepted; any other SelectableItem fails the cast with a
     * ClassCastException.
     */
    public void select(SelectableItem item) {
        selected = (Entry) item;
    }

    public boolean hasSelection() {
        return selected != null;
    }

    /**
     * Removes both the entry record and its component from the tree, then clears the selection; it
     * does nothing when nothing is selected.
     */
    public void removeSelected() {
        if (selected != null) {
            entries.remove(selected);
            remove(selected.item());
            selected = null;
        }
    }
}
