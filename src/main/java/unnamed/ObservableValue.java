/*
 * Holds a single ValueMode, ABSOLUTE by default, and notifies registered ValueListeners when it
 * changes. A write passes from setValue to applyValue to updateValue, and each step can be
 * overridden. updateValue ignores an equal value; otherwise it records the change, stores the new
 * value, calls onValueChanged, and then fires the listener list. Listener lists live in one static
 * map keyed by instance and shared by all instances. An instance's entry is removed on dispose or
 * when its last listener is removed. The copy and type-accessor overrides return duplicate() or
 * getType().
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.StateObject;

import java.util.HashMap;

public abstract class ObservableValue extends BaseObject implements Observable {

    protected ObservableValue() {
    }

    protected final void initialize() {
    }

    @Override
    public void dispose() {
        assert (Checks.check(!isDisposed()));
        if (listenerMap != null) {
            listenerMap.remove(this);
        }
        super.dispose();
    }

    public ObservableValueImpl duplicate() {
        // Copies through ObjectCopier. The cast requires the runtime object to be an
        // ObservableValueImpl.
        return (ObservableValueImpl) new ObjectCopier().copy((ObservableValueImpl) this);
    }

    public ObservableValueType getType() {
        return ObservableValueType.INSTANCE;
    }

    @Override
    public PropertyReference createChange() {
        assert (Checks.check(isAccessible()));
        return new PropertyReference(this, this.getType().getValueAttribute());
    }

    @Override
    public ValueMode getValue() {
        assert (Checks.check(isAccessible()));
        return this.value;
    }

    public final void setValue(ValueMode newValue) {
        assert (Checks.check(isAccessible()));
        applyValue(newValue);
    }

    protected void applyValue(ValueMode newValue) {
        assert (Checks.check(isAccessible()));
        updateValue(newValue);
    }

    protected void updateValue(ValueMode newValue) {
        assert (Checks.check(isAccessible()));
        assert (Checks.check(newValue != null));
        // Setting the current value again returns without recording a change or notifying anyone.
        if (newValue.equals(this.value) == false) {
            // The change is recorded before the field is assigned, while this.value still holds
            // the old value.
            recordChange(this.getType().getValueAttribute(), this, newValue);
            final ValueMode oldValue = this.value;
            this.value = newValue;
            onValueChanged(oldValue);

            // Listeners run after onValueChanged and receive a fresh PropertyReference along with
            // the new and old values.
            if (listenerMap != null) {
                ListenerList observers = (ListenerList) listenerMap.get(this);
                if (observers != null) {
                    observers.fireValueChanged(this.createChange(), newValue, oldValue);
                }
            }
        }
    }

    protected void onValueChanged(ValueMode oldValue) {
        assert (Checks.check(isAccessible()));
    }

    public void addListener(ValueListener listener) {
        assert (Checks.check(listener != null));
        assert (Checks.check(isAccessible()));
        assert (Checks.check(!isDisposed()));

        // The shared map is created on the first registration by any instance.
        if (listenerMap == null) {
            listenerMap = new HashMap();
        }

        ListenerList observers = (ListenerList) listenerMap.get(this);
        if (observers == null) {
            observers = new ListenerList();
            listenerMap.put(this, observers);
        }

        observers.addListener(listener);
    }

    public void removeListener(ValueListener observer) {
        assert (Checks.check(isAccessible()));
        assert (Checks.check(listenerMap != null));

        if (listenerMap != null) {
            ListenerList observers = (ListenerList) listenerMap.get(this);
            if (observers != null) {
                observers.removeListener(observer);
                // Removing the empty list means updateValue finds no entry for this instance. A
                // later addListener creates a new list.
                if (observers.getListenerCount() == 0) {
                    listenerMap.remove(this);
                }
            }
        }
    }

    @Override
    public StateAccessor getTypeInfo() {
        return getType();
    }

    @Override
    public StateObject copyAsDevice() {
        return duplicate();
    }

    @Override
    public KindInfo getKindInfo() {
        return getType();
    }

    @Override
    public BaseObject copyAsRoot() {
        return duplicate();
    }

    @Override
    public KindDescriptor getKindValue() {
        return getType();
    }

    @Override
    public CopyableObject copyAsTrack() {
        return duplicate();
    }

    @Override
    public ModelObject copyAsNode() {
        return duplicate();
    }

    @Override
    public ModelAccessor getTypeDescriptor() {
        return getType();
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    protected ValueMode value = ValueMode.ABSOLUTE;

    // Listener lists of all instances, keyed by instance; created on first registration.
    private static HashMap listenerMap = null;
}
