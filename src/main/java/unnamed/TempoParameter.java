package unnamed;

public class TempoParameter extends Component.Prop {
    public TempoParameter(double bpm, double min, double max) {
        super(null);
        setLimit(v -> v instanceof Number n ? (Object) Math.min(max, Math.max(min, n.doubleValue())) : v);
        set(bpm);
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
