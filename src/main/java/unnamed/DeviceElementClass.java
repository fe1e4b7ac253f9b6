/*
 * Marker interface with no members, so it adds nothing.
 */
package unnamed;

public interface DeviceElementClass {
}
