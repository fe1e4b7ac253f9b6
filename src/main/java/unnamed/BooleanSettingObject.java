/*
 * Model object holding three booleans, a primary flag, a secondary flag and a value, each with its
 * own listener list. Each setter stores the new value first, then notifies that flag's listeners
 * only if the value actually changed, passing the object, the new value and the old value. The
 * change methods simply call the setters. Listeners added for one flag never hear about the other
 * two.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class BooleanSettingObject extends ModelObject implements SurfaceSignalObject {
    /**
     * The fields are package-private, so writing them directly skips listener notification.
     */
    boolean primaryFlag;
    private final ListenerList primaryFlagListeners = new ListenerList();
    boolean secondaryFlag;
    private final ListenerList secondaryFlagListeners = new ListenerList();
    boolean value;
    private final ListenerList valueListeners = new ListenerList();

    public boolean isPrimaryFlag() {
        return primaryFlag;
    }

    /**
     * Example: setting true over false fires once with new true and old false. Setting true again
     * fires nothing.
     */
    public void setPrimaryFlag(boolean newValue) {
        boolean old = primaryFlag;
        // The field is written before firing, so listeners that call isPrimaryFlag see the new
        // value.
        primaryFlag = newValue;
        if (old != newValue) {
            primaryFlagListeners.fireValueChanged(this, newValue, old);
        }
    }

    public void changePrimaryFlag(boolean newValue) {
        setPrimaryFlag(newValue);
    }

    public void addPrimaryFlagListener(ValueListener listener) {
        primaryFlagListeners.addListener(listener);
    }

    public void removePrimaryFlagListener(ValueListener listener) {
        primaryFlagListeners.removeListener(listener);
    }

    public boolean isSecondaryFlag() {
        return secondaryFlag;
    }

    public void setSecondaryFlag(boolean newValue) {
        boolean old = secondaryFlag;
        // Same rule as the primary flag: store first, then fire only when the value differs.
        secondaryFlag = newValue;
        if (old != newValue) {
            secondaryFlagListeners.fireValueChanged(this, newValue, old);
        }
    }

    public void changeSecondaryFlag(boolean newValue) {
        setSecondaryFlag(newValue);
    }

    public void addSecondaryFlagListener(ValueListener listener) {
        secondaryFlagListeners.addListener(listener);
    }

    public void removeSecondaryFlagListener(ValueListener listener) {
        secondaryFlagListeners.removeListener(listener);
    }

    public boolean getValue() {
        return value;
    }

    /**
     * Same store-then-notify-on-change rule as the two flags.
     */
    public void setValue(boolean newValue) {
        boolean old = value;
        value = newValue;
        if (old != newValue) {
            valueListeners.fireValueChanged(this, newValue, old);
        }
    }

    public void changeValue(boolean newValue) {
        setValue(newValue);
    }

    public void addValueListener(ValueListener listener) {
        valueListeners.addListener(listener);
    }

    public void removeValueListener(ValueListener listener) {
        valueListeners.removeListener(listener);
    }
}
