/*
 * Slider whose value property is connected to a given level, with value display and formatter
 * stored as keyed settings.
 */
package unnamed;

public class LevelSlider extends Component {

    public static LevelSlider create(Prop level) {
        LevelSlider slider = new LevelSlider();
        connect(slider.valueProperty(), level);
        return slider;
    }

    public void setShowValue(boolean value) {
        put("showValue", value);
    }

    public void setFormatter(ValueFormatter formatter) {
        put("formatter", formatter);
    }
}
