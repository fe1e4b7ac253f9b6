package unnamed;

public class ValueBox extends Component {
    public static ValueBox create() {
        return new ValueBox();
    }

    public void setFormatter(Object formatter) {
        put("formatter", formatter);
    }

    public void setMinDigits(int digits) {
        put("minDigits", digits);
    }

    public void setMaxDigits(int digits) {
        put("maxDigits", digits);
    }

    public void setIntegerMode(boolean integerMode) {
        put("integerMode", integerMode);
    }

    public Prop getValueTarget() {
        return valueProperty();
    }

    public Prop getEnabledTarget() {
        return enabledProperty();
    }
}
