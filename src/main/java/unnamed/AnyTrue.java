/*
 * Builds an any-of value: each operand goes into a NotValue, those are combined with AndValue, and
 * the result is wrapped in NotValue.
 */
package unnamed;

public class AnyTrue extends NotValue {
    public AnyTrue(Object... operands) {
        super(new AndValue(java.util.Arrays.stream(operands).map(NotValue::new).toArray()));
    }
}
