package unnamed;

public class SettableDecimalValue extends AbstractNode implements ValueObject {
    private static final SettableDecimalValue DEFAULT = new SettableDecimalValue();

    private double value;

    public static SettableDecimalValue defaultInstance() {
        return DEFAULT;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
