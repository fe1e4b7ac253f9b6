/*
 * Result object holding a device's flags, version, mode and id. The fields are set within the
 * package and read through getters. getTypeId returns the fixed value 1323 for every instance.
 */
package unnamed;

import java.util.UUID;

public class DeviceFolderEntry extends ResultObject implements com.drarovan.ramona.core.StateObject {
    int flags;
    int deviceVersion;
    int mode;
    UUID deviceId;

    public int getFlags() {
        return flags;
    }

    public int getDeviceVersion() {
        return deviceVersion;
    }

    public int getMode() {
        return mode;
    }

    public UUID getDeviceId() {
        return deviceId;
    }

    public int getTypeId() {
        return 1323;
    }
}
