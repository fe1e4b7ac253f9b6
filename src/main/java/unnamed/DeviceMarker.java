package unnamed;

/**
 * Marker interface for device model objects.
 */
public interface DeviceMarker extends DeviceModel {

}
