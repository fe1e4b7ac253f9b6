/*
 * Collects search results into a list kept sorted by SearchResult.ORDER and capped at maxSize
 * entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SortedBoundedList extends ResultCollector {
    public SortedBoundedList(CollectorOwner pNode, int maxSize) {
        super(pNode);

        this.maxSize = maxSize;
        items = new ArrayList<>(maxSize);
    }

    public List getItems() {
        return items;
    }

    // Keeps the items sorted and drops the last one once maxSize is reached
    @Override
    protected void accept(SearchResult e) {
        int index = Collections.binarySearch(items, e, SearchResult.ORDER);

        if (index < 0) {
            int insertIndex = -(index + 1);

            if (items.size() == maxSize) {
                // With maxSize 3 and a full list, a result sorting after all three gives
                // insertIndex 3 and is dropped. One sorting between the first two gives
                // insertIndex 1: the third entry is removed, then the new one is inserted. With
                // maxSize 0, every result is dropped.
                if (insertIndex == maxSize) {
                    return;
                }

                items.remove(items.size() - 1);
            }

            items.add(insertIndex, e);
        } else {
            assert Invariants.holds(index >= 0);
            assert Invariants.holds(index < items.size());
            // An equal result replaces the stored one, so the size is unchanged.
            items.set(index, e);
        }
    }

    private final int maxSize;
    private final List items;
}
