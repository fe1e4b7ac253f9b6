package unnamed;

public class DeviceResources {
}
