/*
 * Holds a short-backed integer clamped to 10..5000, starting at 85, and notifies per-instance
 * listeners when it changes. setValue goes through setValueClamped to applyValue, which records
 * the change with the tracking context, stores the value, calls the checkValue hook with the old
 * value and then fires the listeners. Listener lists live in one static map keyed by parameter
 * instance; it is created lazily on the first add, and an entry is dropped when its list empties
 * or its owner is disposed.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.HashMap;

public abstract class AbstractRangedParameter extends Property implements RangedValue {
    /**
     * Static, so shared by every instance of every subclass; HashMap is not synchronized, and
     * entries hold their key instances until removed here.
     */
    private static HashMap listenersByOwner;
    protected short value;
    protected AbstractRangedParameter() { value = 85; }
    protected final void init() {
    }
    @Override
    public void dispose() {
        // Removes this instance's listener list before superclass disposal, so the static map does
        // not keep a disposed parameter.
        assert (DeviceRegistry.isCodeGenAvailable(!isDisposed()));
        if (listenersByOwner != null) {
            listenersByOwner.remove(this);
        }
        super.dispose();
    }
    public RangedParameter copy() {
        return (RangedParameter)new ObjectCopier().copy((RangedParameter)this);
    }
    public TrackingContext getTrackingContext() {
        return TrackingContext.INSTANCE;
    }
    @Override
    public ValueChangeEvent createChangeEvent() {
        assert (DeviceRegistry.isCodeGenAvailable(isAccessible()));
        return new ValueChangeEvent(this, this.getTrackingContext().getValueDescriptor());
    }
    @Override
    public int getValue() {
        assert (DeviceRegistry.isCodeGenAvailable(isAccessible()));
        return value;
    }
    public final void setValue(int value) {
        assert (DeviceRegistry.isCodeGenAvailable(isAccessible()));
        this.setValueClamped(value);
    }
    protected void setValueClamped(int value) {
        assert (DeviceRegistry.isCodeGenAvailable(isAccessible()));
        assert (DeviceRegistry.isCodeGenAvailable(isAccessible()));
        // Examples: 3 becomes 10, 7000 becomes 5000, 200 stays 200. Both bounds fit in a short, so
        // the later cast in applyValue loses nothing.
        this.applyValue(Math.min(Math.max(value, (short)10), (short)5000));
    }
    protected void applyValue(int value) {
        assert (DeviceRegistry.isCodeGenAvailable((value >= 10)));
        assert (DeviceRegistry.isCodeGenAvailable((value <= 5000)));
        assert (DeviceRegistry.isCodeGenAvailable(isAccessible()));
        // An equal value returns early: no change is recorded, checkValue is not called and no
        // event fires. Setting 85 on a fresh instance does nothing.
        if (value != this.value) {
            this.recordChange(this.getTrackingContext().getValueDescriptor(), this, value);
            short oldValue = this.value;
            this.value = ((short)value);
            // By now this.value holds the new value and the argument holds the old one; the
            // default hook only asserts.
            this.checkValue(oldValue);
            if (listenersByOwner != null) {
                ListenerList list = (ListenerList)listenersByOwner.get(this);
                if (list != null) {
                    // Fired after the field is updated, so listeners calling getValue see the new
                    // value.
                    list.fireValueChanged(this.createChangeEvent(), value, oldValue);
                }
            }
        }
    }
    protected void checkValue(int oldValue) {
        assert (DeviceRegistry.isCodeGenAvailable(isAccessible()));
    }
    @Override
    public void addValueListener(final ValueListener valueListener) {
        assert (DeviceRegistry.isCodeGenAvailable(valueListener != null));
        assert (DeviceRegistry.isCodeGenAvailable(isAccessible()));
        assert (DeviceRegistry.isCodeGenAvailable(!isDisposed()));
        if (listenersByOwner == null) {
            listenersByOwner = new HashMap();
        }
        ListenerList list = (ListenerList)listenersByOwner.get(this);
        if (list == null) {
            list = new ListenerList();
            listenersByOwner.put(this, list);
        }
        list.addListener(valueListener);
    }
    @Override
    public void removeValueListener(final ValueListener valueListener) {
        assert (DeviceRegistry.isCodeGenAvailable(isAccessible()));
        // Asserts that a map exists; with assertions off, removing from a parameter that never had
        // listeners is a silent no-op.
        assert (DeviceRegistry.isCodeGenAvailable(listenersByOwner != null));
        if (listenersByOwner != null) {
            ListenerList list = (ListenerList)listenersByOwner.get(this);
            if (list != null) {
                list.removeListener(valueListener);
                // Dropping the empty list removes the entry, so the map no longer references this
                // instance.
                if (list.getListenerCount() == 0) {
                    listenersByOwner.remove(this);
                }
            }
        }
    }
    @Override
    public Property copyProperty() {
        return this.copy();
    }
    @Override
    public StateAccessor getStateAccessor() {
        return this.getTrackingContext();
    }
    @Override
    public ObjectRef copyObjectRef() {
        return this.copy();
    }
    @Override
    public ModelAccessor getModelAccessor() {
        return this.getTrackingContext();
    }
    @Override
    public Object clone() {
        return this.copy();
    }
}
