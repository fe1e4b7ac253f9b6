/*
 * Event source that hands all listener handling to one ListenerList.
 */
package unnamed;

public class EventSource {
    private final ListenerList listeners = new ListenerList();

    public void addListener(ValueListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ValueListener listener) {
        listeners.removeListener(listener);
    }

    public boolean hasListeners() {
        return listeners.hasListeners();
    }

    public void fireEvent(Object event) {
        // The event goes to every listener registered at that moment, through
        // ListenerList.fireEvent.
        listeners.fireEvent(event);
    }
}
