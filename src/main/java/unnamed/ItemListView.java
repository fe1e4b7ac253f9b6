/*
 * List view that, after each insertion and before each removal reported by the base class, asks
 * the owning NodeRowPanel to recompute whether the filter panel is visible. The generic callbacks
 * cast each element to ListItem before forwarding it.
 */
package unnamed;

class ItemListView extends ListViewBase {
    final FilterPanel header;

    final NodeRowPanel owner;

    ItemListView(NodeRowPanel owner, boolean ordered, FilterPanel filterPanel) {
        this.owner = owner;
        this.header = filterPanel;
        super(ordered);
    }

    protected void onItemInserted(ItemCollection collection, ListItem item, int index) {
        owner.updateVisibility(header);
    }

    protected void onItemRemoved(ItemCollection collection, ListItem item, int i) {
        owner.updateVisibility(header);
    }

    @Override
    protected void aboutToRemoveItem(ItemCollection collection, Object o, int i) {
        onItemRemoved(collection, (ListItem) o, i);
    }

    @Override
    protected void insertedItem(ItemCollection collection, Object o, int i) {
        onItemInserted(collection, (ListItem) o, i);
    }
}
