/*
 * A named setting for a bounded number together with a step and a unit. The bounds live in the
 * inner NumericSetting, and step and unit are only stored for whoever shows the setting.
 */
package com.drarovan.flt.prefs;

import unnamed.NumericSetting;

public class NumberSetting extends Setting {
    private final NumericSetting value;
    private final double step;
    private final String unit;

    public NumberSetting(String name, double value, double minimum, double maximum, double step, String unit) {
        super(name);
        // Minimum and maximum are read back from this object, not kept in separate fields.
        this.value = new NumericSetting(value, minimum, maximum);
        this.step = step;
        this.unit = unit;
    }

    public double getMinimum() {
        return value.getMinimum();
    }

    public double getMaximum() {
        return value.getMaximum();
    }

    public double getStep() {
        return step;
    }

    public String getUnit() {
        return unit;
    }

    public NumericSetting getValue() {
        return value;
    }
}
