package unnamed;

public class ValueField extends AbstractNode {
    public static ValueField create(Object... parts) {
        return new ValueField().with(parts);
    }

    public void setFormatter(ValueFormatter value) {
        put("formatter", value);
    }

    public Prop getEnabledBinding() {
        return enabledProperty();
    }
}
