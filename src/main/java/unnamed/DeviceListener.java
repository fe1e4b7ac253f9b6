package unnamed;

public class DeviceListener {
}
