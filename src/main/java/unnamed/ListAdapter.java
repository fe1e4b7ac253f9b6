/*
 * Base listener that turns range events into per-item callbacks that subclasses override.
 */
package unnamed;

public abstract class ListAdapter implements ListListener {
    @Override
    public void itemsInserted(Object ref, int index, int count) {
        ObservableList list = (ObservableList) ref;
        for (int i = index; i < index + count; i++) {
            insertedItem(list, list.get(i), i);
        }
    }

    /**
     * Items are read by index, so the list must still hold them when this fires; e.g. index 2,
     * count 3 visits 2, 3 and 4.
     */
    @Override
    public void itemsRemoved(Object ref, int index, int count) {
        ObservableList list = (ObservableList) ref;
        for (int i = index; i < index + count; i++) {
            aboutToRemoveItem(list, list.get(i), i);
        }
    }

    protected void insertedItem(ObservableList list, Object item, int index) {
    }

    protected void aboutToRemoveItem(ObservableList list, Object item, int index) {
    }
}
