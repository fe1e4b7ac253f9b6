/*
 * Listener told of an event of any type.
 */
package unnamed;

public interface ChangeListener {
    void eventOccurred(Object event);
}
