package unnamed;

/**
 * Marker interface with no members, so implementing it adds no behavior.
 */
public interface DeviceChainMarker2 {
}
