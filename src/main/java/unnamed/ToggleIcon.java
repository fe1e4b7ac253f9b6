package unnamed;

public class ToggleIcon extends Component {
    private final ButtonWidget button = new ButtonWidget();

    public static ToggleIcon create(String icon) {
        ToggleIcon toggle = new ToggleIcon();
        toggle.button.setIcon(icon);
        toggle.add(toggle.button);
        return toggle;
    }

    public void setToggle(com.drarovan.ramona.core.BooleanValue value) {
        button.setAction(() -> value.setValue(!value.getValue()));
    }

    public ButtonWidget getButton() {
        return button;
    }
}
