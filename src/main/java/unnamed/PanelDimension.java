/*
 * Numeric value property holding one panel dimension, set from the constructor's int.
 */
package unnamed;

public class PanelDimension extends Component.Prop implements com.drarovan.ramona.core.ValueProperty, NumericValue {
    public PanelDimension(int size) {
        super(null);
        set(size);
    }
}
