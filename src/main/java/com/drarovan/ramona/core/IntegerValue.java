/*
 * Int model that tells its ListenerList when setValue changes the stored value. getIntValue and
 * setIntValue are aliases, and setValueFromInt clamps before calling setValue.
 */
package com.drarovan.ramona.core;

import unnamed.ListenerList;
import unnamed.ValueListener;

public class IntegerValue extends unnamed.ModelObject {
    /**
     * Public, so direct writes to this field skip listener notification.
     */
    public int intValue;
    private int maxValue = Integer.MAX_VALUE;
    private final ListenerList listeners = new ListenerList();

    public int getValue() {
        return intValue;
    }

    public void setValue(int value) {
        int old = intValue;
        intValue = value;
        // Fires after the assignment, so listeners reading getValue see the new value; setting the
        // same value fires nothing.
        if (old != value) {
            listeners.fireValueChanged(this, value, old);
        }
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int value) {
        setValue(value);
    }

    public void setValueFromInt(int value) {
        // Applies only an upper bound: values above getMaxValue become getMaxValue, lower values
        // pass unchanged.
        setValue(Math.min(value, maxValue));
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void bindValue(ValueListener listener) {
        listeners.addListener(listener);
    }

    /**
     * Adds the listener rather than replacing one, just like bindValue.
     */
    public void setListener(ValueListener listener) {
        listeners.addListener(listener);
    }
}
