/*
 * Keeps a boolean prop equal to whether a watched prop's value equals the expected value: it is
 * set once from the current value, then a listener updates it on every change, and expected must
 * be non-null because expected.equals is called on it.
 */
package unnamed;

public class StateCondition extends Component.Prop {
    public StateCondition(Component.Prop state, Object expected) {
        super(null);
        set(expected.equals(state.get()));
        state.addListener(v -> set(expected.equals(v)));
    }
}
