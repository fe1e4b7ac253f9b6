/*
 * Toggle component exposing its selected property as its state.
 */
package unnamed;

public class ToggleWidget extends Component {
    public static ToggleWidget create() {
        return new ToggleWidget();
    }

    public Prop getState() {
        return prop("selected");
    }
}
