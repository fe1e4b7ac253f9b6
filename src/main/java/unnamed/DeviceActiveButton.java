package unnamed;

public class DeviceActiveButton {
}
