package unnamed;

/**
 * Observable access to a device's document and part reference, with registration of value
 * listeners.
 */
public interface DeviceModel {
    DeviceDocument getDocument();

    PartRef getDevice();

    void addListener(ValueListener listener);

    void removeListener(ValueListener listener);
}
