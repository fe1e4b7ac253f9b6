/*
 * Base class for a preferences page with a stored name, a message and a current selection. select
 * runs deactivate/activate hooks for device entries and tells device listeners about the change.
 * Sample rate and block size are held as pending values, and applyAudioSettings and
 * applyPerformanceSettings copy them into the current DeviceEntry.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Serializer;
import com.drarovan.ramona.serial.Deserializer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import unnamed.AbstractNode;
import unnamed.SelectableItem;
import unnamed.ValueListener;
import unnamed.ValueModel;

public abstract class PreferenceSection extends unnamed.PreferencesPanel {
    protected String message = "";
    protected boolean hasMessage;
    private String name = "";
    private Object selected;
    private final List<ValueListener> deviceListeners = new ArrayList<>();
    /**
     * Pending values; they reach a device only through the apply methods.
     */
    private final ValueModel sampleRate = new ValueModel(44100.0);
    private final ValueModel blockSize = new ValueModel(256);

    @Override
    public void initialize() {
        initNode();
    }

    /**
     * A missing name leaves the current name as it is, and any other stored value is turned into
     * text.
     */
    public void read(Deserializer deserializer) throws IOException {
        Object stored = deserializer.read("name");
        if (stored != null) {
            name = stored.toString();
        }
    }

    public void write(Serializer serializer) {
        serializer.write("name", name);
    }

    public String getDisplayName() {
        return name;
    }

    protected void updateName(String name) {
        this.name = name;
    }

    public String getPageTitle() {
        return name;
    }

    public Object getHeading() {
        return new unnamed.NamedValue(name);
    }

    protected void setMessage(String message) {
        this.message = message;
    }

    protected void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    /**
     * The selection is compared by reference. Selecting the item that is already selected runs no
     * hooks and no listeners.
     */
    protected void select(SelectableItem item) {
        Object old = selected;
        selected = item;
        if (old != item) {
            // When switching from device A to device B, A is deactivated before B is activated,
            // and the listeners run last.
            if (old instanceof DeviceEntry e) {
                onDeactivate(e);
            }
            if (item instanceof DeviceEntry e) {
                onActivate(e);
            }
            // Listeners get the new item even when it is null or not a DeviceEntry. A copy is
            // iterated so listeners can register others while being notified.
            for (ValueListener l : new ArrayList<>(deviceListeners)) {
                l.eventOccurred(item);
            }
        }
    }

    /**
     * Changes the selection with no hooks or listeners, for example when returning to an earlier
     * state.
     */
    protected void restore(SelectableItem item) {
        selected = item;
    }

    protected void onActivate(DeviceEntry entry) {
    }

    protected void onDeactivate(DeviceEntry entry) {
    }

    protected void addDeviceListener(ValueListener listener) {
        deviceListeners.add(listener);
    }

    protected void setSampleRate(double rate) {
        sampleRate.setValue(rate);
    }

    protected void setBlockSize(int size) {
        blockSize.setValue(size);
    }

    public abstract DeviceEntry getCurrentItem();

    /**
     * Does nothing when no item is current. Otherwise, setting the value fires the device's
     * listeners, which includes its latency update.
     */
    protected void applyAudioSettings() {
        DeviceEntry e = getCurrentItem();
        if (e != null) {
            e.getSampleRate().setValue(sampleRate.getValue());
        }
    }

    protected void applyPerformanceSettings() {
        DeviceEntry e = getCurrentItem();
        if (e != null) {
            // The pending block size must hold an Integer, or this cast throws.
            e.setBlockSizeSetting((Integer) blockSize.getValue());
        }
    }
}
