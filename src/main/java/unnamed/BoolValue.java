/*
 * Boolean prop that either stores its own value or, when built from a source, recomputes it from
 * the source's resolved value on every read.
 */
package unnamed;

public class BoolValue extends Component.Prop implements BooleanValue, java.util.function.Supplier<Object> {
    private final Object source;

    public BoolValue(boolean value) {
        super(null);
        this.source = null;
        set(value);
    }

    public BoolValue(Object source) {
        super(null);
        this.source = source;
    }

    @Override
    public Object get() {
        // When a source is present the stored value is bypassed. Anything other than a resolved
        // Boolean.TRUE reads as false.
        return source == null ? super.get() : (Object) Boolean.TRUE.equals(Component.valueOf(source));
    }

    public boolean getBoolValue() {
        return Boolean.TRUE.equals(get());
    }

    public void setBoolValue(boolean value) {
        set(value);
    }

    public Object getValue() {
        return get();
    }
}
