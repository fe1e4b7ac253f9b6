/*
 * Holds value listeners in registration order and delivers value-change events and plain events to
 * each of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListenerList {
    private final List<ValueListener> listeners = new ArrayList<>();

    public void addListener(ValueListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ValueListener listener) {
        listeners.remove(listener);
    }

    public int getListenerCount() {
        return listeners.size();
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public void fireValueChanged(Object ref, Object newValue, Object oldValue) {
        // A ref that is already a change event is reused and refilled, and any other ref is
        // wrapped in a new event.
        com.drarovan.ramona.core.ValueChangeEvent event = ref instanceof com.drarovan.ramona.core.ValueChangeEvent e ? e : new ValueChangeEvent(ref, null);
        event.setValues(newValue, oldValue);
        // Iterating a copy lets listeners add or remove listeners during delivery without
        // disturbing this loop.
        for (ValueListener l : new ArrayList<>(listeners)) {
            l.valueChanged(event);
        }
    }

    public void fireEvent(Object event) {
        for (ValueListener l : new ArrayList<>(listeners)) {
            l.eventOccurred(event);
        }
    }
}
