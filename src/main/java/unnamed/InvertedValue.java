/*
 * Supplier that yields the negation of the operand's current value on each get, so null or
 * non-Boolean values read as true.
 */
package unnamed;

public class InvertedValue implements java.util.function.Supplier<Object> {
    private final Object operand;

    public InvertedValue(Object operand) {
        this.operand = operand;
    }

    public Object get() {
        return !Boolean.TRUE.equals(Component.valueOf(operand));
    }
}
