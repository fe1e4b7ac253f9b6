/*
 * Model object for an auxiliary device preset with grid position, device id, accent color and
 * contents. Each field follows the same path. A public setter wraps the change call in
 * ChangeTracker.begin and end. The change call checks modifiability, skips equal values, records
 * the change, assigns the field and then notifies that field's listeners. Listener lists are keyed
 * by the field descriptors from AuxiliaryDevicePreset.INSTANCE, created on first add and dropped
 * when their last listener goes.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeTracker;
import com.drarovan.ramona.core.ColorValue;
import com.drarovan.ramona.core.RamonaAtom;
import com.drarovan.ramona.core.RamonaObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class AuxiliaryDevicePresetObject extends com.drarovan.ramona.core.ModelObject implements RamonaAtom {
    int gridX;
    int gridY;
    UUID deviceUuid;
    /**
     * The accent color starts at the default given by the preset type's accent-color descriptor.
     */
    PaletteColor accentColor = AuxiliaryDevicePreset.INSTANCE.getAccentColor().getDefault();
    PresetContents contents;
    private int inheritedInt;
    /**
     * Maps each field descriptor to its listeners; fields with no listeners have no entry.
     */
    private final Map<Object, ListenerList> listeners = new HashMap<>();

    private AuxiliaryDevicePreset type() {
        return AuxiliaryDevicePreset.INSTANCE;
    }

    private void addFieldListener(Object field, ValueListener listener) {
        // The list for a field is created the first time someone listens to that field.
        listeners.computeIfAbsent(field, f -> new ListenerList()).addListener(listener);
    }

    private void removeFieldListener(Object field, ValueListener listener) {
        ListenerList list = listeners.get(field);
        if (list != null) {
            list.removeListener(listener);
            // An emptied list is removed, so later fire calls for that field find nothing and do
            // no work.
            if (list.getListenerCount() == 0) {
                listeners.remove(field);
            }
        }
    }

    private boolean begin(Object field, Object oldValue, Object value) {
        // The modification check runs before the equality test, so it applies even to writes that
        // change nothing.
        ChangeTracker.checkCanModify(this);
        // Equal values return false: nothing is recorded and no event fires. Objects.equals also
        // treats two nulls as equal.
        if (Objects.equals(oldValue, value)) {
            return false;
        }
        // The change is recorded before the caller assigns the field.
        recordChange(field, this, value);
        return true;
    }

    /**
     * Listeners get the new value first, then the old one, and only after the field already holds
     * the new value.
     */
    private void fire(Object field, Object value, Object oldValue) {
        ListenerList list = listeners.get(field);
        if (list != null) {
            list.fireValueChanged(new ValueChangeEvent(this, field), value, oldValue);
        }
    }

    public int getInheritedIntValue() {
        return inheritedInt;
    }

    public int getGridXValue() {
        return gridX;
    }

    public int getGridYValue() {
        return gridY;
    }

    /**
     * The begin and end calls bracket one tracked change; changeGridX alone does not open one, so
     * direct callers must already be inside a tracked change.
     */
    public void setGridX(int value) {
        ChangeTracker.begin(this);
        changeGridX(value);
        ChangeTracker.end(this);
    }

    public void setGridY(int value) {
        ChangeTracker.begin(this);
        changeGridY(value);
        ChangeTracker.end(this);
    }

    /**
     * Setting the same value, say 3 over 3, returns early; 3 over 5 records the change, stores 3
     * and fires with new 3 and old 5.
     */
    public void changeGridX(int value) {
        // The old value is boxed for the equality test, so equal ints compare as equal.
        if (begin(type().getGridX(), gridX, value)) {
            int old = gridX;
            gridX = value;
            fire(type().getGridX(), value, old);
        }
    }

    public void changeGridY(int value) {
        if (begin(type().getGridY(), gridY, value)) {
            int old = gridY;
            gridY = value;
            fire(type().getGridY(), value, old);
        }
    }

    public void addGridXListener(ValueListener listener) {
        addFieldListener(type().getGridX(), listener);
    }

    public void removeGridXListener(ValueListener listener) {
        removeFieldListener(type().getGridX(), listener);
    }

    public void addGridYListener(ValueListener listener) {
        addFieldListener(type().getGridY(), listener);
    }

    public void removeGridYListener(ValueListener listener) {
        removeFieldListener(type().getGridY(), listener);
    }

    public UUID getDeviceUuidValue() {
        return deviceUuid;
    }

    public void setDeviceUuid(UUID value) {
        ChangeTracker.begin(this);
        changeDeviceUuid(value);
        ChangeTracker.end(this);
    }

    /**
     * UUIDs are compared with equals, so a different instance with the same id counts as no
     * change.
     */
    public void changeDeviceUuid(UUID value) {
        if (begin(type().getDeviceUuid(), deviceUuid, value)) {
            UUID old = deviceUuid;
            deviceUuid = value;
            fire(type().getDeviceUuid(), value, old);
        }
    }

    public void addDeviceUuidListener(ValueListener listener) {
        addFieldListener(type().getDeviceUuid(), listener);
    }

    public void removeDeviceUuidListener(ValueListener listener) {
        removeFieldListener(type().getDeviceUuid(), listener);
    }

    public ColorValue getAccentColorValue() {
        return accentColor;
    }

    public void setAccentColor(PaletteColor value) {
        ChangeTracker.begin(this);
        changeAccentColor(value);
        ChangeTracker.end(this);
    }

    /**
     * The color is compared with equals against the current value, which starts at the type's
     * default.
     */
    public void changeAccentColor(PaletteColor value) {
        if (begin(type().getAccentColor(), accentColor, value)) {
            PaletteColor old = accentColor;
            accentColor = value;
            fire(type().getAccentColor(), value, old);
        }
    }

    public void addAccentColorListener(ValueListener listener) {
        addFieldListener(type().getAccentColor(), listener);
    }

    public void removeAccentColorListener(ValueListener listener) {
        removeFieldListener(type().getAccentColor(), listener);
    }

    /**
     * The contents are returned through the broader RamonaObject type.
     */
    public RamonaObject getContentsValue() {
        return contents;
    }

    /**
     * The value is cast to PresetContents; any other ContentsObject throws ClassCastException
     * before change tracking begins.
     */
    public void setContents(ContentsObject value) {
        ChangeTracker.begin(this);
        changeContents((PresetContents) value);
        ChangeTracker.end(this);
    }

    /**
     * Replaces the contents reference as a whole, then notifies contents listeners with the new
     * and previous objects.
     */
    public void changeContents(PresetContents value) {
        if (begin(type().getContents(), contents, value)) {
            PresetContents old = contents;
            contents = value;
            fire(type().getContents(), value, old);
        }
    }

    public void addContentsListener(ValueListener listener) {
        addFieldListener(type().getContents(), listener);
    }

    public void removeContentsListener(ValueListener listener) {
        removeFieldListener(type().getContents(), listener);
    }
}
