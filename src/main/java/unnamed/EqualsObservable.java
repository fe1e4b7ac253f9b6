/*
 * StateCondition built from a state property and the expected value.
 */
package unnamed;

public class EqualsObservable extends StateCondition {
    public EqualsObservable(Component.Prop state, Object expected) {
        super(state, expected);
    }
}
