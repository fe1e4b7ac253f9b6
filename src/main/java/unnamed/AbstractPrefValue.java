/*
 * Holds one MidiIoDevice value for a preference node and keeps per-node value listeners in a
 * static map that all instances share, keyed by the node itself. A value enters through setValue
 * while a node is being built, or later through assignValue and updateValue. updateValue swaps the
 * field, takes ownership of the new device only when the descriptor's reference strength is
 * STRONG, runs the onValueChanged hook, notifies listeners with the new and old values, and only
 * then detaches the old device. Every copyAs method and clone return copy(), and every
 * descriptor-style getter returns the one MidiOutWidgetType instance.
 */
package unnamed;

import com.drarovan.ramona.core.ValueSource;
import com.drarovan.flt.prefs.MidiIoDevice;
import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.PropValue;
import com.drarovan.ramona.core.PropertyHolderHandle;
import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.HashMap;

public abstract class AbstractPrefValue
extends AbstractNode
implements PreferenceValueHolder {
    /**
     * Created lazily by the first addListener and shared by all instances, mapping each node to
     * its ListenerList. An entry leaves the map only in release or when the last listener is
     * removed; until then the HashMap keeps the node reachable.
     */
    private static HashMap listeners;
    /**
     * Protected so MidiOutWidgetType.setPropertyValue, in the same package, can write it directly
     * and bypass updateValue's change check and notification.
     */
    protected MidiIoDevice value;
    static final boolean $assertionsDisabled = !AbstractPrefValue.class.desiredAssertionStatus();

    protected AbstractPrefValue() {
    }

    /**
     * Plain initial assignment used by build. It does no equality check, sends no event and
     * transfers no ownership. Null is rejected only when assertions are enabled.
     */
    protected final void setValue(MidiIoDevice midiIoDevice) {
        if (!$assertionsDisabled && !Assertions.check(midiIoDevice != null)) {
            throw new AssertionError();
        }
        this.value = midiIoDevice;
    }

    @Override
    public void release() {
        // Releasing a node that is still attached fails the assertion, so callers must detach it
        // first.
        if (!$assertionsDisabled && !Assertions.check(!this.isAttached())) {
            throw new AssertionError();
        }
        // The map may still be null if no listener was ever added to any node.
        if (listeners != null) {
            listeners.remove(this);
        }
        super.release();
    }

    public SyncPreferences copy() {
        // Copier duplicates the node, and both casts require the runtime object to be a
        // SyncPreferences.
        return (SyncPreferences)new Copier().copyNode((SyncPreferences)this);
    }

    public MidiOutWidgetType getDescriptor() {
        return MidiOutWidgetType.INSTANCE;
    }

    public MidiIoDevice getValue() {
        if (!$assertionsDisabled && !Assertions.check(this.hasValueSlot())) {
            throw new AssertionError();
        }
        return this.value;
    }

    /**
     * Generic entry for ValueSource writes, such as MidiOutWidgetType.writeProperty for id 9363.
     * The type check runs only with assertions on; with them off, a non-MidiIoDevice argument
     * fails at the cast below.
     */
    public void assignValue(ValueSource valueSource) {
        if (!$assertionsDisabled && !Assertions.check(this.hasValueSlot())) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Assertions.check(valueSource instanceof MidiIoDevice)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Assertions.check(this.hasValueSlot())) {
            throw new AssertionError();
        }
        this.updateValue((MidiIoDevice)valueSource);
    }

    protected void updateValue(MidiIoDevice midiIoDevice) {
        if (!$assertionsDisabled && midiIoDevice == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(midiIoDevice instanceof MidiIoDevice)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.hasValueSlot()) {
            throw new AssertionError();
        }
        // The strength is read before the swap. The AtomDescriptor that MidiOutWidgetType builds
        // is constructed with SHARED rather than STRONG.
        boolean strongReference = this.getDescriptor().getDescriptor().getReferenceStrength() == ReferenceStrength.STRONG;
        // An equal value is a no-op, with no hook and no event. equals is called on the incoming
        // device, which the assertions above require to be non-null.
        if (!midiIoDevice.equals(this.value)) {
            MidiIoDevice midiIoDevice2 = this.value;
            this.value = midiIoDevice;
            if (midiIoDevice != null && strongReference) {
                midiIoDevice.assign(this.getDescriptor().getDescriptor(), this);
                this.acquire(midiIoDevice);
            }
            // The hook receives the old device while the field already holds the new one, so an
            // override can compare the two.
            this.onValueChanged(midiIoDevice2);
            if (listeners != null) {
                ListenerList listenerList = (ListenerList)listeners.get(this);
                if (listenerList != null) {
                    // Listeners fire after the field and hook are updated, so getValue inside a
                    // listener returns the new device. The arguments are passed new first, then
                    // old.
                    listenerList.fireValueChanged(new ValueChangeEvent(this, this.getDescriptor().getDescriptor()), midiIoDevice, midiIoDevice2);
                }
            }
            // The old device is detached last, after listeners have run, so they can still inspect
            // its assignment.
            if (midiIoDevice2 != null && strongReference) {
                midiIoDevice2.assign((FieldDescriptor)null, (PropValue)null);
            }
        }
    }

    /**
     * Empty hook for subclasses, called from updateValue with the previous value.
     */
    protected void onValueChanged(MidiIoDevice midiIoDevice) {
        if (!$assertionsDisabled && !Assertions.check(this.hasValueSlot())) {
            throw new AssertionError();
        }
    }

    public void addListener(ValueListener valueListener) {
        if (!$assertionsDisabled && !Assertions.check(valueListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Assertions.check(this.hasValueSlot())) {
            throw new AssertionError();
        }
        // Listeners may be added only while the node is not attached.
        if (!$assertionsDisabled && !Assertions.check(!this.isAttached())) {
            throw new AssertionError();
        }
        if (listeners == null) {
            listeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList)listeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            listeners.put(this, listenerList);
        }
        listenerList.addListener(valueListener);
    }

    public void removeListener(ValueListener valueListener) {
        if (!$assertionsDisabled && !Assertions.check(valueListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Assertions.check(this.hasValueSlot())) {
            throw new AssertionError();
        }
        // With assertions off, calling this before any listener exists falls through to the null
        // check below and does nothing.
        if (!$assertionsDisabled && !Assertions.check(listeners != null)) {
            throw new AssertionError();
        }
        if (listeners != null) {
            ListenerList listenerList = (ListenerList)listeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(valueListener);
                // Dropping an empty list removes this node's key, so the shared map only holds
                // nodes that still have listeners.
                if (listenerList.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }
    }

    @Override
    public void verify() throws InvariantFailedException {
        super.verify();
    }

    @Override
    public PropertyHolder getHolder() {
        return this.getDescriptor();
    }

    @Override
    public PropertyHolderHandle asPropertyHolder() {
        // This method and the other copyAs methods below hand out a Copier-made copy, not this
        // node.
        return this.copy();
    }

    @Override
    public WidgetDefinition getWidgetDefinition() {
        return this.getDescriptor();
    }

    @Override
    public AbstractNode copyAsBase() {
        return this.copy();
    }

    @Override
    public PropertyDescriptor getTypeDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public StateOwner copyAsSlot() {
        return this.copy();
    }

    @Override
    public SlotAccessor getMeta() {
        return this.getDescriptor();
    }

    @Override
    public Component copyAsWidget() {
        return this.copy();
    }

    @Override
    public AtomAccessor getSpec() {
        return this.getDescriptor();
    }

    @Override
    public NodeAccessor copyAsPrefs() {
        return this.copy();
    }

    @Override
    public PropValue copyAsHandler() {
        return this.copy();
    }

    @Override
    public ModelAccessor getModel() {
        return this.getDescriptor();
    }

    @Override
    public Object clone() {
        return this.copy();
    }
}
