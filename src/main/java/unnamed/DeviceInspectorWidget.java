package unnamed;

/**
 * Inspector component for one device node, which becomes the component's shown value when it is
 * created.
 */
public class DeviceInspectorWidget extends Component {
    public static DeviceInspectorWidget create(DeviceNode device) {
        DeviceInspectorWidget widget = new DeviceInspectorWidget();
        widget.setShownValue(device);
        return widget;
    }
}
