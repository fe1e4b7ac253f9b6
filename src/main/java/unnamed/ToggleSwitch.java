/*
 * Switch component with only a no-argument factory.
 */
package unnamed;

public class ToggleSwitch extends Component {
    public static ToggleSwitch create() {
        return new ToggleSwitch();
    }
}
