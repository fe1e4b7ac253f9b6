/*
 * Listener registry whose observer methods pass the reference key and the observer straight to add
 * and remove.
 */
package unnamed;

public class ObserverList extends ListListeners {
    public void addObserver(Object ref, ListObserver observer) {
        add(ref, observer);
    }

    public void removeObserver(Object ref, ListObserver observer) {
        remove(ref, observer);
    }
}
