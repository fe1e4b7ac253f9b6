/*
 * Empty marker interface with no methods, implemented by DeviceType here.
 */
package unnamed;

public interface DeviceTypeInfo {
}
