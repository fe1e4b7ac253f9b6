/*
 * Device model that also exposes its voice settings.
 */
package unnamed;

public interface VoiceDeviceModel extends DeviceModel {
    VoiceSettings getVoiceSettings();
}
