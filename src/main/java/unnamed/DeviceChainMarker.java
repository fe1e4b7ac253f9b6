/*
 * Declares no members of its own and only extends DeviceChainMarker2.
 */
package unnamed;

public interface DeviceChainMarker extends DeviceChainMarker2
{
}
