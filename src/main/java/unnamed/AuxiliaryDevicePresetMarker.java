/*
 * Marker interface that extends PresetMarker and declares no members.
 */
package unnamed;

public interface AuxiliaryDevicePresetMarker
    extends PresetMarker
{
}
