/*
 * Copies a numeric setting's minimum and maximum onto a slider, then connects the slider's value
 * property to that setting.
 */
package unnamed;

public final class SliderBinder {
    private SliderBinder() {
    }

    public static void bind(Component slider, NumericSetting setting) {
        slider.setMinimum(setting.getMinimum());
        slider.setMaximum(setting.getMaximum());
        Component.connect(slider.valueProperty(), setting);
    }
}
