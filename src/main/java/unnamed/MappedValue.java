package unnamed;

public class MappedValue implements java.util.function.Supplier<Object> {
    private final Object source;
    private final java.util.function.Function<Object, Object> mapping;

    public MappedValue(Object source, java.util.function.Function mapping) {
        this.source = source;
        this.mapping = mapping;
    }

    public Object get() {
        return mapping.apply(Component.valueOf(source));
    }

    public DisplayName getDisplayName() {
        return new NamedValue(String.valueOf(get()));
    }
}
