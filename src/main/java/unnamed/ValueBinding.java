package unnamed;

public class ValueBinding extends AndValue {
    public ValueBinding(Object... operands) {
        super(operands);
    }
}
