/*
 * Display component for a parameter model. create always stores the model under "parameter", but
 * connects the display's value prop only when the model is also a Prop. The format, frame and
 * paddings are only stored as settings. The text and visible props are exposed so callers can bind
 * them.
 */
package unnamed;

public class ParameterDisplay extends Component {
    public static ParameterDisplay create(ParameterModel parameter) {
        ParameterDisplay display = new ParameterDisplay();
        display.put("parameter", parameter);
        // A model that is not a Prop is stored but not connected, so the display's value stays
        // unbound.
        if (parameter instanceof Prop value) {
            connect(display.valueProperty(), value);
        }
        return display;
    }

    public void setFormat(DisplayFormat format) {
        put("format", format);
    }

    public void setFramed(boolean framed) {
        put("framed", framed);
    }

    public void setLeftPadding(int padding) {
        put("leftPadding", padding);
    }

    public void setRightPadding(int padding) {
        put("rightPadding", padding);
    }

    public Prop getTextBinding() {
        return textProperty();
    }

    public Prop getVisibleBinding() {
        return visibleProperty();
    }
}
