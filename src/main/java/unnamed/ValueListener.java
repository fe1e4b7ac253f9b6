/*
 * Functional listener; eventOccurred passes a ValueChange through as is and wraps any other object
 * in a ValueChangeEvent with that object as both source and new value.
 */
package unnamed;

@FunctionalInterface
public interface ValueListener {
    void valueChanged(ValueChange change);

    default void eventOccurred(Object event) {
        valueChanged(event instanceof ValueChange c ? c : new ValueChangeEvent(event, null, event, null));
    }
}
