/*
 * ArrayList that tells registered ListListeners about single-item inserts and removals, each
 * reported as a range of length one. add(T), remove(Object) and removeIf route through add(int, T)
 * or remove(int), so they notify too. The owner is only stored and returned.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import unnamed.ListListener;

public class ObservableList<T> extends ArrayList<T> {
    private final List<ListListener> listeners = new ArrayList<>();
    private Object owner;

    public ObservableList() {
    }

    public ObservableList(Collection<? extends T> items) {
        super(items);
    }

    public Object getOwner() {
        return owner;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }

    public void addListener(ListListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ListListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean add(T item) {
        add(size(), item);
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        // Iterates over a copy, so a listener may add or remove listeners during its callback.
        for (ListListener l : new ArrayList<>(listeners)) {
            l.itemsInserted(this, index, 1);
        }
    }

    @Override
    public T remove(int index) {
        // Listeners run before the removal, so the item is still at that index while they run.
        for (ListListener l : new ArrayList<>(listeners)) {
            l.itemsRemoved(this, index, 1);
        }
        return super.remove(index);
    }

    @Override
    public boolean removeIf(java.util.function.Predicate<? super T> filter) {
        boolean removed = false;
        // Walks backwards so each removal leaves lower indices valid; e.g. matches at 1 and 3 are
        // reported as 3, then 1.
        for (int i = size() - 1; i >= 0; i--) {
            if (filter.test(get(i))) {
                remove(i);
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }
}
