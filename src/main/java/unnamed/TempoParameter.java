package unnamed;

public class TempoParameter extends Component.Prop {
    public TempoParameter(double bpm) {
        super(null);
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
