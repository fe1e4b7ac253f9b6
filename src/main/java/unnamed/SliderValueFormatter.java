/*
 * Formats a number setting's slider value by snapping it to the setting's step and optionally
 * adding its unit, with a label-prefixed variant used for display.
 */
package unnamed;

import com.drarovan.flt.prefs.NumberSetting;

import java.util.Locale;

class SliderValueFormatter implements ValueFormatter {
    final String label;
    final NumberSetting setting;
    final  ControllerDevicePage owner;

    SliderValueFormatter(ControllerDevicePage owner, final String label, final NumberSetting sl) {
        this.owner = owner;
        this.label = label;
        this.setting = sl;
    }

    @Override
    public String format(final double value) {
        return label + ": " + format(value, true, true);
    }

    @Override
    public String format(final double value, final boolean sloppy, final boolean trailingText) {

        // The value is rounded to a whole number of steps. With step 0.25 and value 0.6, 2.4
        // rounds to 2, giving 0.5, and the sloppy format prints " 0.500". An integral step such as
        // 1 prints with no decimals, so 3.4 becomes "3".
        final double inc = setting.getStep();
        int units = (int) Math.round(value / inc);
        final boolean integralStep = inc == (int) inc;
        double rv = units * inc;

        final String fmt = integralStep ? "%.0f" : (sloppy ? "%6.3f" : "%f");

        String s = String.format(Locale.ENGLISH, fmt, rv);
        if (trailingText) {
            s = s + " " + setting.getUnit();
        }
        return s;
    }

    @Override
    public double parse(final String stringValue, final double defaultValue) throws ErrorCodeException {
        return Numbers.parseDouble(stringValue);
    }
}
