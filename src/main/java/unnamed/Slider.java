/*
 * Slider component whose options are stored as named properties through put, with the value
 * exposed as the "value" property.
 */
package unnamed;

public class Slider extends Component {

    public static Slider create(Object... parts) {
        Slider slider = new Slider().with(parts);
        // Every Prop among the parts is connected to the slider value, so passing a model property
        // binds it in one step. Other parts are applied only through with().
        for (Object part : parts) {
            if (part instanceof Prop value) {
                connect(slider.getValueProperty(), value);
            }
        }
        return slider;
    }

    public Prop getValueProperty() {
        return prop("value");
    }

    public void setDefault(double value) {
        put("default", value);
    }

    public void setFormatter(Object value) {
        put("formatter", value);
    }

    public void setMax(double value) {
        put("max", value);
    }

    public void setMin(double value) {
        put("min", value);
    }

    public void setResettable(boolean value) {
        put("resettable", value);
    }

    public void setShowProgress(boolean value) {
        put("showProgress", value);
    }

    public void setShowValue(boolean value) {
        put("showValue", value);
    }

    public void setAccentColor(Object value) {
        put("accentColor", value);
    }

    public void compact() {
        put("compact", true);
    }

    public void onChange(java.util.function.Consumer<Object> handler) {
        // Adds a listener to the "value" property, so the handler runs on every value change,
        // including changes that come from a connected Prop.
        prop("value").addListener(handler);
    }

    public void setValueFormat(Object value) {
        put("valueFormat", value);
    }
}
