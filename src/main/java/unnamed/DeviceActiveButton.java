/*
 * Button tied to a pad chain's enabled flag. Each press flips the BooleanValue, and the button's
 * value property is connected to that same flag. The theme is stored under the key "theme".
 */
package unnamed;

public class DeviceActiveButton extends Component {
    public static DeviceActiveButton create(PadChain chain) {
        DeviceActiveButton button = new DeviceActiveButton();
        com.drarovan.ramona.core.BooleanValue enabled = chain.getEnabledValue();
        button.setAction(() -> enabled.setValue(!enabled.getValue()));
        connect(button.valueProperty(), enabled);
        return button;
    }

    public void setTheme(IconButtonTheme theme) {
        put("theme", theme);
    }
}
