package unnamed;

public interface DeviceViewSource {
}
