package unnamed;

public class AndValue implements java.util.function.Supplier<Object> {
    private final Object[] operands;

    public AndValue(Object... operands) {
        this.operands = operands;
    }

    public Object get() {
        return allTrue(operands);
    }

    static boolean allTrue(Object[] operands) {
        for (Object o : operands) {
            if (!Boolean.TRUE.equals(Component.valueOf(o))) {
                return false;
            }
        }
        return true;
    }
}
