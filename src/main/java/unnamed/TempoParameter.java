/*
 * A property named Tempo whose numeric values are clamped into the range given at construction.
 */
package unnamed;

public class TempoParameter extends Component.Prop implements Named {
    public TempoParameter(double bpm, double min, double max) {
        super(null);
        // Non-numbers pass through unchanged. With min 20 and max 300, 400 becomes 300.0 and 10
        // becomes 20.0; the limit is installed before the initial set.
        setLimit(v -> v instanceof Number n ? (Object) Math.min(max, Math.max(min, n.doubleValue())) : v);
        set(bpm);
    }

    public String getName() {
        return "Tempo";
    }

    public double getValue() {
        return ((Number) get()).doubleValue();
    }

    public Component.Prop valueProperty() {
        return this;
    }

    public void setValue(double bpm) {
        set(bpm);
    }
}
