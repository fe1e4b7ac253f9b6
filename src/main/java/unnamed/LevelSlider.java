package unnamed;

public class LevelSlider extends Component {

    public static LevelSlider create(Object... parts) {
        return new LevelSlider().with(parts);
    }

    public void setShowValue(boolean value) {
        put("showValue", value);
    }

    public void setFormatter(ValueFormatter formatter) {
        put("formatter", formatter);
    }
}
