/*
 * Marker interface with no members, so it adds no behavior.
 */
package unnamed;

public interface DeviceEntityClass {
}
