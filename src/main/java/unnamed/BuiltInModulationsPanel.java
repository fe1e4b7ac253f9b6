/*
 * Builds a panel component that stores the given device reference under its "device" setting.
 */
package unnamed;

public class BuiltInModulationsPanel extends Component {
    public static BuiltInModulationsPanel create(DeviceRef device) {
        BuiltInModulationsPanel panel = new BuiltInModulationsPanel();
        panel.put("device", device);
        return panel;
    }
}
