/*
 * Marker interface with no members, carrying no behavior.
 */
package unnamed;

public interface DeviceData {
}
