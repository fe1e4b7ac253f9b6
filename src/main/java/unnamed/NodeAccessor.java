package unnamed;

public interface NodeAccessor {
    static void bind(Object target, Object source) {
        Component.connect(target, source);
    }
}
