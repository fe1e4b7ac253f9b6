package unnamed;

public class EnabledCondition {
    private final Object source;

    public EnabledCondition(Object source) {
        this.source = source;
    }

    public boolean getValue() {
        return Boolean.TRUE.equals(Component.valueOf(source));
    }
}
