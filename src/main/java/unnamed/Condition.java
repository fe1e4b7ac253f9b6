/*
 * EqualsCondition subclass that only forwards value and expected to the parent constructor.
 */
package unnamed;

public class Condition extends EqualsCondition {
    public Condition(Object value, Object expected) {
        super(value, expected);
    }
}
