package unnamed;

public interface DeviceModel {
    DeviceDocument getDocument();
}
