package unnamed;

public interface DeviceHost {
}
