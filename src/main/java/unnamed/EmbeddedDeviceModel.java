/*
 * DeviceModel whose EmbedInfo returns the embedded Component through getEmbedded.
 */
package unnamed;

public interface EmbeddedDeviceModel extends DeviceModel {
    EmbedInfo getEmbedInfo();

    interface EmbedInfo {
        Component getEmbedded();
    }
}
