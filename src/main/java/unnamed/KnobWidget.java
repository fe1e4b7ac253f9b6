package unnamed;

/**
 * Knob component bound to a parameter prop, which takes its label from the parameter's name when
 * one is available and holds the number format for its value display.
 */
public class KnobWidget extends Component {

    public static KnobWidget create(Object... parts) {
        return new KnobWidget().with(parts);
    }

    private final ValueDisplay valueDisplay = new ValueDisplay();

    public void setParameter(Prop parameter) {
        connect(valueProperty(), parameter);
        // Only Named parameters set a label; others keep the label already there.
        if (parameter instanceof Named named) {
            setLabel(named.getName());
        }
    }

    public ValueDisplay getValueDisplay() {
        return valueDisplay;
    }

    public Component build() {
        return this;
    }

    public static class ValueDisplay {
        private NumberFormat format;

        public void setFormat(NumberFormat format) {
            this.format = format;
        }

        public NumberFormat getFormat() {
            return format;
        }
    }
}
