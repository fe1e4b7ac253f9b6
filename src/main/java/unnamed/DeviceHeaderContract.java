package unnamed;

public interface DeviceHeaderContract {
}
