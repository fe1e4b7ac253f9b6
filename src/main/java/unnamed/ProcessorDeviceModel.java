/*
 * Device model that also exposes its processor settings.
 */
package unnamed;

public interface ProcessorDeviceModel extends DeviceModel {
    ProcessorSettings getSettings();
}
