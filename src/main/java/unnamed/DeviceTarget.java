/*
 * Interface for objects that hand out their device map through getDevices.
 */
package unnamed;

public interface DeviceTarget {
    com.drarovan.flt.document.core.master.device.DeviceMap getDevices();
}
