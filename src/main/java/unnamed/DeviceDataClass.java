/*
 * Marker interface with no members; it adds no behavior.
 */
package unnamed;

public interface DeviceDataClass {
}
