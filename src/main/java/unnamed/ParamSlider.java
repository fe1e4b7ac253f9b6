/*
 * Slider component for a parameter value. create connects the slider's value prop to the given
 * value before returning it. setMin and setMax go through the component's range setters. The
 * compact, accent, showValue and step options are only stored as settings.
 */
package unnamed;

public class ParamSlider extends Component {
    public static ParamSlider create(Object value) {
        ParamSlider s = new ParamSlider();
        connect(s.valueProperty(), value);
        return s;
    }

    public void compact() {
        put("compact", true);
    }

    public void setAccent(Object accent) {
        put("accent", accent);
    }

    public void setShowValue(boolean show) {
        put("showValue", show);
    }

    public void setMin(double min) {
        // Delegates to the component's range setter rather than a stored setting, unlike step.
        setMinimum(min);
    }

    public void setMax(double max) {
        setMaximum(max);
    }

    public void setStep(double step) {
        put("step", step);
    }

    public Prop getEnabledTarget() {
        // Exposes the component's enabled prop so callers can bind it.
        return enabledProperty();
    }
}
