/*
 * Empty interface with no methods, serving only as a type marker.
 */
package unnamed;

public interface DeviceUnitClass {
}
