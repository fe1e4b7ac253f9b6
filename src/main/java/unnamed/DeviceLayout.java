package unnamed;

public interface DeviceLayout {
}
