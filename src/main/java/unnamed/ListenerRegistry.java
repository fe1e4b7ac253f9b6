/*
 * Contract for adding and removing selection change listeners.
 */
package unnamed;

public interface ListenerRegistry {
    void addListener(SelectionChangeListener listener);

    void removeListener(SelectionChangeListener listener);
}
