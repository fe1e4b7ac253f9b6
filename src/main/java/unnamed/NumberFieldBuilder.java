/*
 * Component that shows a number held inside a range set by setMinimum and setMaximum.
 * getValueTarget returns a property whose writes are clamped before they are shown.
 */
package unnamed;

public class NumberFieldBuilder extends Component {
    /**
     * Both limits start at 0.0, so until they are set every value written through the target shows
     * as 0.
     */
    private double minimum;
    private double maximum;

    public static NumberFieldBuilder create() {
        return new NumberFieldBuilder();
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }

    public void setFormat(Object format) {
        setStyle(format);
    }

    public Prop getValueTarget() {
        // The lambda reads minimum and maximum as each value arrives, not when the Prop is built.
        // With limits 0 and 100, writing 150 shows 100 and writing -5 shows 0. If minimum exceeds
        // maximum, minimum wins. Each call builds a new Prop.
        return new Prop(v -> setShownValue(Math.max(minimum, Math.min(maximum, ((Number) v).doubleValue()))));
    }
}
