package unnamed;

import com.drarovan.base.io.FileLocation;

/**
 * Search result for a device that also carries a device data object, stored and returned unchanged
 * alongside the name, location and deletable flag.
 */
public class DeviceResultItem extends SearchResultItem {
    private final Object deviceData;

    public DeviceResultItem(String name, FileLocation location, boolean deletable, Object deviceData) {
        super(name, location, deletable);
        this.deviceData = deviceData;
    }

    public Object getDeviceData() {
        return deviceData;
    }
}
