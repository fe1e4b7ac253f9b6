package unnamed;

public class BoolValue implements BooleanValue, java.util.function.Supplier<Object> {
    private final Object source;
    private boolean value;

    public BoolValue(boolean value) {
        this.source = null;
        this.value = value;
    }

    public BoolValue(Object source) {
        this.source = source;
    }

    public boolean getBoolValue() {
        return source == null ? value : Boolean.TRUE.equals(Component.valueOf(source));
    }

    public void setBoolValue(boolean value) {
        this.value = value;
    }

    public Object getValue() {
        return getBoolValue();
    }

    public Object get() {
        return getBoolValue();
    }
}
