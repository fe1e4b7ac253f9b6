/*
 * Observable, settable value built on Component.Prop; get and set route through getValue and
 * setValue, which tell listeners the new and old value only when the value changes by
 * Objects.equals.
 */
package unnamed;

import java.util.Objects;

public class ValueModel extends Component.Prop implements SettableObservable, SettableValue {
    private final ListenerList listeners = new ListenerList();
    private String name;

    public ValueModel(Object value) {
        super(null);
        // Stores the first value through super.set, so setValue's change check and listener
        // notification do not run for it.
        super.set(value);
    }

    /**
     * Returns this so naming can be chained onto construction.
     */
    public ValueModel named(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    @Override
    public Object get() {
        return getValue();
    }

    @Override
    public void set(Object value) {
        setValue(value);
    }

    @Override
    public Object getValue() {
        return super.get();
    }

    @Override
    public void setValue(Object value) {
        // Setting 3 over 3 does nothing; setting 4 over 3 stores 4 first and then fires with new 4
        // and old 3, so listeners already read the new value.
        Object old = super.get();
        if (!Objects.equals(old, value)) {
            super.set(value);
            listeners.fireValueChanged(this, value, old);
        }
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    public void addListener(ValueListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ValueListener listener) {
        listeners.removeListener(listener);
    }
}
