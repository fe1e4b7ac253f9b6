/*
 * Value entry component whose setters store settings by key through put. getValueTarget attaches,
 * once per instance, a listener that rewrites the text whenever the value becomes a Number while a
 * ValueFormatter is set.
 */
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

    public void setSigned(boolean signed) {
        put("signed", signed);
    }

    public void setIntegerMode(boolean integerMode) {
        put("integerMode", integerMode);
    }

    /**
     * Set by the first getValueTarget call, so later calls return the property without adding a
     * second listener.
     */
    private boolean formatting;

    public Prop getValueTarget() {
        Prop value = valueProperty();
        if (!formatting) {
            formatting = true;
            value.addListener(v -> {
                // A non-Number value or a missing formatter leaves the text as it was.
                if (getSetting("formatter") instanceof ValueFormatter f && v instanceof Number n) {
                    textProperty().set(f.format(n.doubleValue()));
                }
            });
        }
        return value;
    }

    public Prop getEnabledTarget() {
        return enabledProperty();
    }
}
