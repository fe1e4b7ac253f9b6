/*
 * Registry of list listeners that relays insert and remove events to each registered listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListListeners {
    private final List<Object[]> entries = new ArrayList<>();

    public void add(Object ref, ListListener listener) {
        entries.add(new Object[] {ref, listener});
    }

    /**
     * Removes every entry holding this exact listener, whatever its ref.
     */
    public void remove(Object ref, ListListener listener) {
        entries.removeIf(e -> e[1] == listener);
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    /**
     * Iterates over a copy so listeners may register or unregister during dispatch; every listener
     * receives the ref passed here.
     */
    public void fireInserted(Object ref, int index, int count) {
        for (Object[] e : new ArrayList<>(entries)) {
            ((ListListener) e[1]).itemsInserted(ref, index, count);
        }
    }

    public void fireRemoved(Object ref, int index, int count) {
        for (Object[] e : new ArrayList<>(entries)) {
            ((ListListener) e[1]).itemsRemoved(ref, index, count);
        }
    }
}
