/*
 * Registers a view with item collections by adding it to or removing it from each collection's
 * views list. The insert and remove hooks have empty bodies for subclasses to override.
 */
package unnamed;

public class ListViewBase {
    protected ListViewBase(boolean ordered) {
    }

    public void addSource(ItemCollection source) {
        source.views.add(this);
    }

    public void removeSource(ItemCollection source) {
        source.views.remove(this);
    }

    protected void insertedItem(ItemCollection collection, Object item, int index) {
    }

    protected void aboutToRemoveItem(ItemCollection collection, Object item, int index) {
    }
}
