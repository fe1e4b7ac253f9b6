/*
 * Slider node set up by parts passed to with and by keyed settings stored through put. It forwards
 * every change of its value property to its own ValueListener list, while of(NumericSetting)
 * leaves all wiring to SliderBinder.bind.
 */
package unnamed;

public class ValueSlider extends AbstractNode {
    public static ValueSlider create(Object... parts) {
        return new ValueSlider().with(parts);
    }

    /**
     * Same as create: both pass the parts to with on a new slider.
     */
    public static ValueSlider of(Object... parts) {
        return new ValueSlider().with(parts);
    }

    public static ValueSlider of(NumericSetting setting) {
        ValueSlider slider = new ValueSlider();
        SliderBinder.bind(slider, setting);
        return slider;
    }

    public void setDefaults() {
        put("defaults", Boolean.TRUE);
    }

    public void setCentered(boolean value) {
        put("centered", value);
    }

    public void setFormat(Object value) {
        put("format", value);
    }

    public void setSmoothing(boolean value) {
        put("smoothing", value);
    }

    public void setParser(Object value) {
        put("parser", value);
    }

    public void setDragEnabled(boolean value) {
        put("dragEnabled", value);
    }

    public void setShowUnit(boolean value) {
        put("showUnit", value);
    }

    public void setWheelEnabled(boolean value) {
        put("wheelEnabled", value);
    }

    /**
     * The float is widened to double before storing, so value listeners receive a Double.
     */
    public void setValue(float value) {
        valueProperty().set((double) value);
    }

    private final ListenerList listeners = new ListenerList();

    {
        // The instance initializer runs before any constructor body, so every slider forwards
        // value changes however it was created; the old value passed is always null.
        valueProperty().addListener(v -> listeners.fireValueChanged(this, v, null));
    }

    public void addListener(ValueListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ValueListener listener) {
        listeners.removeListener(listener);
    }

    /**
     * Returns the slider itself, so it serves as its own built component.
     */
    public Component build() {
        return this;
    }

    public void setParameterInfo(ParameterInfo info) {
        put("parameterInfo", info);
        // The ParameterInfo's name also becomes the slider's label; a null info throws
        // NullPointerException here after put has already stored it.
        setLabel(info.getName());
    }
}
