package unnamed;

public class DeviceWidgetBase {
}
