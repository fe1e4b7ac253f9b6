/*
 * Pairs a plug-in device with a display name; DeviceController builds these for inserted devices.
 */
package unnamed;

public interface DeviceEntry {
    com.drarovan.flt.device.PluginDevice getDevice();

    String getName();
}
