/*
 * Factory that makes a bare panel component and stores the given device under the "device" key.
 */
package unnamed;

public class ModulationDestinationsPanel extends Component {
    public static ModulationDestinationsPanel create(DeviceRef device) {
        ModulationDestinationsPanel panel = new ModulationDestinationsPanel();
        panel.put("device", device);
        return panel;
    }
}
