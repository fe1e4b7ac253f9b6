/*
 * Ordered item list that tells each registered ListViewBase about every insertion and about each
 * removal before it happens.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ItemCollection implements Iterable<Object> {
    private final List<Object> items = new ArrayList<>();
    final List<ListViewBase> views = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
        // Iterating over a copy lets a view register or unregister during the callback without a
        // ConcurrentModificationException.
        for (ListViewBase view : List.copyOf(views)) {
            view.insertedItem(this, item, items.size() - 1);
        }
    }

    public void remove(Object item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            for (ListViewBase view : List.copyOf(views)) {
                // Views are told while the item still sits at index, before the list shrinks; only
                // the first equal occurrence is removed.
                view.aboutToRemoveItem(this, item, index);
            }
            items.remove(index);
        }
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
