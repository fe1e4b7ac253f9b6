/*
 * Property that holds whenOn while the toggle is on and otherwise when it is off, set at
 * construction and updated on each change.
 */
package unnamed;

public class ConditionalColor extends Component.Prop {

    public ConditionalColor(ToggleAction condition, Object otherwise, Object whenOn) {
        super(null);
        set(condition.getBoolValue() ? whenOn : otherwise);
        condition.addListener(on -> set(on ? whenOn : otherwise));
    }
}
