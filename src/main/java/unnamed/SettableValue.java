/*
 * Settable observable that also lets callers register and remove value listeners.
 */
package unnamed;

public interface SettableValue extends SettableObservable {
    void addListener(ValueListener listener);

    void removeListener(ValueListener listener);
}
