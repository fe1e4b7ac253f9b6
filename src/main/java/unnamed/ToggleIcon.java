/*
 * Wraps one icon button as a toggle. setToggle makes the button flip a given property on each
 * click and connects the button's value to that property.
 */
package unnamed;

public class ToggleIcon extends Component {
    private final ButtonWidget button = new ButtonWidget();

    public static ToggleIcon create(String icon) {
        ToggleIcon toggle = new ToggleIcon();
        toggle.button.setIcon(icon);
        toggle.add(toggle.button);
        return toggle;
    }

    public void setToggle(Component.Prop value) {
        // A null or non-Boolean value counts as off, so the first click sets it to true.
        button.setAction(() -> value.set(!Boolean.TRUE.equals(value.get())));
        connect(button.valueProperty(), value);
    }

    public ButtonWidget getButton() {
        return button;
    }
}
