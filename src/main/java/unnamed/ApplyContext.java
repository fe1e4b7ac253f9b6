/*
 * Context for applying changes, which supplies the device key.
 */
package unnamed;

public interface ApplyContext {
    com.drarovan.flt.document.core.master.device.DeviceKey getDeviceKey();
}
