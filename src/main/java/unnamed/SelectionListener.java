/*
 * Callback that receives an event as an untyped object.
 */
package unnamed;

public interface SelectionListener {
    void eventOccurred(Object event);
}
