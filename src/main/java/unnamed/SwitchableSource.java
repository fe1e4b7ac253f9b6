/*
 * Passes a condition and a state unchanged to BooleanCombination.
 */
package unnamed;

public class SwitchableSource extends BooleanCombination {
    public SwitchableSource(Object condition, Object state) {
        super(condition, state);
    }
}
