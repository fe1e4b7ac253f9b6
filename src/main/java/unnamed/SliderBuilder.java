/*
 * Slider component whose create factory connects the new slider's value property to a parameter
 * reference. Minimum, maximum and the show-value flag are stored as named component entries
 * ("min", "max", "showValue").
 */
package unnamed;

public class SliderBuilder extends Component {
    public static SliderBuilder create(ParamRef param) {
        SliderBuilder slider = new SliderBuilder();
        connect(slider.valueProperty(), param);
        return slider;
    }

    public void setMin(double min) {
        put("min", min);
    }

    public void setMax(double max) {
        put("max", max);
    }

    public void setShowValue(boolean show) {
        put("showValue", show);
    }
}
