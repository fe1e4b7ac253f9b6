/*
 * Holds change listeners and notifies them in registration order on each fire.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Registry {
    private final List<ChangeListener> listeners = new ArrayList<>();

    public void register(ChangeListener listener) {
        listeners.add(listener);
    }

    public void unregister(ChangeListener listener) {
        listeners.remove(listener);
    }

    public void fire(Object event) {
        // Iterates a copy, so listeners may register or unregister during fire and the change
        // applies from the next fire; a listener registered twice is called twice.
        for (ChangeListener listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(event);
        }
    }
}
