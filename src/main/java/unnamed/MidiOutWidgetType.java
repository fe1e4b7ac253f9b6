/*
 * Describes the widget type of SyncPreferences nodes as a singleton. It creates bare nodes, lists
 * its fields, and routes property reads, writes and listener registration by integer property id.
 * Each state, component and holder overload casts its argument to SyncPreferences and forwards to
 * one of six per-type methods, so the three families behave identically. Id 9363 is the node's
 * MidiIoDevice slot, whose AtomDescriptor is built on the first getDescriptor call.
 * setPropertyValue and writeBaseProperty handle only that id, while the read, write and listener
 * switches also map 7598, 7605 and 7661 to binding target, skin and content; any other id goes to
 * the superclass implementation.
 */
package unnamed;

import com.drarovan.ramona.core.ValueSource;
import com.drarovan.flt.prefs.MidiIoDevice;
import com.drarovan.flt.prefs.MidiIoDeviceDefinition;
import com.drarovan.ramona.core.PropValue;
import com.drarovan.ramona.core.PropertyHolderHandle;

import java.util.List;

public class MidiOutWidgetType
extends WidgetDefinition {
    /**
     * Built in the static initializer; the private constructor keeps it the only instance.
     */
    public static final MidiOutWidgetType INSTANCE;
    private static AtomDescriptor descriptor;
    static final boolean $assertionsDisabled = !MidiOutWidgetType.class.desiredAssertionStatus();

    static {
        INSTANCE = new MidiOutWidgetType();
        // This runs after INSTANCE is constructed, so a descriptor created during construction
        // would be discarded and rebuilt on the next getDescriptor call.
        descriptor = null;
    }

    private MidiOutWidgetType() {
        super("float_synchronization_preferences_midi_out_widget", 3212);
    }

    @Override
    public void initFields() {
        // Seeds the list with the base fields; the addFields override below then appends this
        // type's descriptor.
        this.addFields(WidgetDefinition.BASE_FIELDS);
    }

    @Override
    protected void addFields(List list) {
        super.addFields(list);
        // Runs after super so the inherited fields go in first. Calling getDescriptor here forces
        // the descriptor to be built.
        this.addFields(this.getDescriptor(), list);
    }

    @Override
    public void initDefaults() {
        super.initDefaults();
    }

    @Override
    public Class getValueClass() {
        // Matches createPanel and the SyncPreferences cast in every property method.
        return SyncPreferences.class;
    }

    /**
     * Returns an unbuilt node whose value field is still null. Both createNode and createValue use
     * it.
     */
    protected SyncPreferences createPanel() {
        return new SyncPreferences();
    }

    @Override
    public String getCategory() {
        return "preferences";
    }

    public AtomDescriptor getDescriptor() {
        if (descriptor == null) {
            // Created once. Id 9363 here is the same case used for the value slot in every switch
            // below. SHARED is the strength that AbstractPrefValue.updateValue compares with
            // STRONG.
            descriptor = new AtomDescriptor("midi_io_device", 9363, INSTANCE, MidiIoDeviceDefinition.INSTANCE, ReferenceStrength.SHARED, "midi_io_device", false, 394);
            descriptor.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!$assertionsDisabled && !Assertions.check(descriptor != null)) {
            throw new AssertionError();
        }
        return descriptor;
    }

    protected void setPropertyValue(SyncPreferences syncPreferences, int n, PropValue propValue) {
        if (!$assertionsDisabled && !Assertions.check(syncPreferences != null)) {
            throw new AssertionError();
        }
        // Id 0 fails only with assertions on; with them off it reaches the default branch.
        if (!$assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 9363: {
                // Writes the field directly, without the equality check, ownership transfer or
                // listener event that writeProperty and writeBaseProperty go through for the same
                // id.
                syncPreferences.value = (MidiIoDevice)propValue;
                break;
            }
            default: {
                // Uses super because this class overrides initStateProperty to call back here;
                // calling it without super would recurse forever.
                super.initStateProperty(syncPreferences, n, propValue);
            }
        }
    }

    public PropValue getPropertyValue(SyncPreferences syncPreferences, int n) {
        if (!$assertionsDisabled && !Assertions.check(syncPreferences != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        // Reads the three base widget ids plus the value id; every other id is read by the
        // superclass.
        switch (n) {
            case 7598: {
                return syncPreferences.getBindingTarget();
            }
            case 7605: {
                return syncPreferences.getSkin();
            }
            case 9363: {
                return syncPreferences.getValue();
            }
            case 7661: {
                return syncPreferences.getContent();
            }
        }
        return super.getStateProperty(syncPreferences, n);
    }

    public void writeProperty(SyncPreferences syncPreferences, int n, PropValue propValue) {
        if (!$assertionsDisabled && !Assertions.check(syncPreferences != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 7598: {
                syncPreferences.setBindingTarget((BindingTarget)((Component)propValue));
                break;
            }
            case 7605: {
                syncPreferences.setSkin((Skin)((Color)propValue));
                break;
            }
            case 7661: {
                syncPreferences.setContent((Component)propValue);
                break;
            }
            case 9363: {
                // The value goes through assignValue, which asserts a value slot and then runs
                // updateValue's change detection and notification.
                syncPreferences.assignValue((ValueSource)((MidiIoDevice)propValue));
                break;
            }
            default: {
                super.writeStateProperty(syncPreferences, n, propValue);
            }
        }
    }

    public void writeBaseProperty(SyncPreferences syncPreferences, int n, PropValue propValue) {
        if (!$assertionsDisabled && !Assertions.check(syncPreferences != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 9363: {
                // Calls updateValue directly, skipping assignValue's ValueSource assertion. The
                // base ids handled by writeProperty are not matched here and go to the superclass.
                syncPreferences.updateValue((MidiIoDevice)propValue);
                break;
            }
            default: {
                super.updateStateProperty(syncPreferences, n, propValue);
            }
        }
    }

    protected void bindProperty(SyncPreferences syncPreferences, int n, ValueListener valueListener) {
        if (!$assertionsDisabled && !Assertions.check(syncPreferences != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        // Id 9363 uses AbstractPrefValue's shared listener map, whose addListener asserts that the
        // node is not attached.
        switch (n) {
            case 7598: {
                syncPreferences.addBindingTargetListener(valueListener);
                break;
            }
            case 7605: {
                syncPreferences.addSkinListener(valueListener);
                break;
            }
            case 9363: {
                syncPreferences.addListener(valueListener);
                break;
            }
            case 7661: {
                syncPreferences.addContentListener(valueListener);
                break;
            }
            default: {
                super.addStateListener(syncPreferences, n, valueListener);
            }
        }
    }

    protected void unbindProperty(SyncPreferences syncPreferences, int n, ValueListener valueListener) {
        if (!$assertionsDisabled && !Assertions.check(syncPreferences != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        // Mirrors bindProperty, so a listener must be removed with the same id it was added under
        // to leave the matching list.
        switch (n) {
            case 7598: {
                syncPreferences.removeBindingTargetListener(valueListener);
                break;
            }
            case 7605: {
                syncPreferences.removeSkinListener(valueListener);
                break;
            }
            case 9363: {
                syncPreferences.removeListener(valueListener);
                break;
            }
            case 7661: {
                syncPreferences.removeContentListener(valueListener);
                break;
            }
            default: {
                super.removeStateListener(syncPreferences, n, valueListener);
            }
        }
    }

    @Override
    protected AbstractNode createNode() {
        // New nodes have no device until build or a property write supplies one.
        return this.createPanel();
    }

    @Override
    protected void removeStateListener(StateOwner stateOwner, int n, ValueListener valueListener) {
        // Each state overload casts to SyncPreferences, so any other StateOwner fails with
        // ClassCastException.
        this.unbindProperty((SyncPreferences)stateOwner, n, valueListener);
    }

    @Override
    protected void addStateListener(StateOwner stateOwner, int n, ValueListener valueListener) {
        this.bindProperty((SyncPreferences)stateOwner, n, valueListener);
    }

    @Override
    public void updateStateProperty(StateOwner stateOwner, int n, PropValue propValue) {
        this.writeBaseProperty((SyncPreferences)stateOwner, n, propValue);
    }

    @Override
    public void writeStateProperty(StateOwner stateOwner, int n, PropValue propValue) {
        this.writeProperty((SyncPreferences)stateOwner, n, propValue);
    }

    @Override
    public PropValue getStateProperty(StateOwner stateOwner, int n) {
        return this.getPropertyValue((SyncPreferences)stateOwner, n);
    }

    @Override
    protected void initStateProperty(StateOwner stateOwner, int n, PropValue propValue) {
        this.setPropertyValue((SyncPreferences)stateOwner, n, propValue);
    }

    @Override
    protected void removeComponentListener(Component component, int n, ValueListener valueListener) {
        // Component overloads forward to the same six methods as the state ones.
        this.unbindProperty((SyncPreferences)component, n, valueListener);
    }

    @Override
    protected void addComponentListener(Component component, int n, ValueListener valueListener) {
        this.bindProperty((SyncPreferences)component, n, valueListener);
    }

    @Override
    public void updateComponentProperty(Component component, int n, PropValue propValue) {
        this.writeBaseProperty((SyncPreferences)component, n, propValue);
    }

    @Override
    public void writeComponentProperty(Component component, int n, PropValue propValue) {
        this.writeProperty((SyncPreferences)component, n, propValue);
    }

    @Override
    public PropValue getComponentProperty(Component component, int n) {
        return this.getPropertyValue((SyncPreferences)component, n);
    }

    @Override
    protected void initComponentProperty(Component component, int n, PropValue propValue) {
        this.setPropertyValue((SyncPreferences)component, n, propValue);
    }

    @Override
    protected void removeHolderListener(PropertyHolderHandle propertyHolder, int n, ValueListener valueListener) {
        // Holder overloads forward the same way.
        this.unbindProperty((SyncPreferences)propertyHolder, n, valueListener);
    }

    @Override
    protected void addHolderListener(PropertyHolderHandle propertyHolder, int n, ValueListener valueListener) {
        this.bindProperty((SyncPreferences)propertyHolder, n, valueListener);
    }

    @Override
    public void updateHolderProperty(PropertyHolderHandle propertyHolder, int n, PropValue propValue) {
        this.writeBaseProperty((SyncPreferences)propertyHolder, n, propValue);
    }

    @Override
    public void writeHolderProperty(PropertyHolderHandle propertyHolder, int n, PropValue propValue) {
        this.writeProperty((SyncPreferences)propertyHolder, n, propValue);
    }

    @Override
    protected void initHolderProperty(PropertyHolderHandle propertyHolder, int n, PropValue propValue) {
        this.setPropertyValue((SyncPreferences)propertyHolder, n, propValue);
    }

    @Override
    public PropValue getHolderProperty(PropertyHolderHandle propertyHolder, int n) {
        return this.getPropertyValue((SyncPreferences)propertyHolder, n);
    }

    @Override
    protected PropValue createValue() {
        // Values of this type are also bare SyncPreferences nodes.
        return this.createPanel();
    }
}
