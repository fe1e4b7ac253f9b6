/*
 * Functional callback that receives a selection change event as an untyped object.
 */
package unnamed;

@FunctionalInterface
public interface SelectionChangeListener {
    void selectionChanged(Object event);
}
