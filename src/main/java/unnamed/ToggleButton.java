/*
 * Button whose action flips its checked property. A null or non-Boolean value counts as unchecked,
 * so the first click sets it to true.
 */
package unnamed;

public class ToggleButton extends Component {
    public static ToggleButton create() {
        ToggleButton b = new ToggleButton();
        b.setAction(() -> b.getCheckedProperty().set(!Boolean.TRUE.equals(b.getCheckedProperty().get())));
        return b;
    }

    public Prop getCheckedProperty() {
        return prop("checked");
    }
}
