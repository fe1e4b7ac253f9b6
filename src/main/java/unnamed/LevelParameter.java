/*
 * Numeric property that rejects numbers outside an inclusive min..max range.
 */
package unnamed;

public class LevelParameter extends Component.Prop {
    private final double minValue;
    private final double maxValue;
    private final ObservableValueImpl observable = new ObservableValueImpl();

    /**
     * The bounds are assigned before set runs, so the initial value is range-checked too and an
     * out-of-range value makes construction throw.
     */
    public LevelParameter(double value, double minValue, double maxValue) {
        super(null);
        this.minValue = minValue;
        this.maxValue = maxValue;
        set(value);
    }

    public Object getMinValue() {
        return minValue;
    }

    public Object getMaxValue() {
        return maxValue;
    }

    public ObservableValue getObservable() {
        return observable;
    }

    @Override
    public void set(Object value) {
        // Non-numbers pass unchecked; with range 0..1, setting 1.5 throws "1.5 is outside
        // 0.0..1.0".
        if (value instanceof Number n && (n.doubleValue() < minValue || n.doubleValue() > maxValue)) {
            throw new IllegalArgumentException(value + " is outside " + minValue + ".." + maxValue);
        }
        super.set(value);
    }
}
