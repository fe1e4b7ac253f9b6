/*
 * Immutable event that carries the new value passed at construction.
 */
package unnamed;

public class SelectionEvent {
    private final Object newValue;

    public SelectionEvent(Object newValue) {
        this.newValue = newValue;
    }

    public Object getNewValue() {
        return newValue;
    }
}
