/*
 * Property built with a null super argument and then set to the given double.
 */
package unnamed;

public class NumberSetting extends Component.Prop {
    public NumberSetting(double value) {
        super(null);
        set(value);
    }
}
