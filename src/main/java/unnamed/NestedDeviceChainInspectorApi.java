/*
 * Empty interface that declares no methods and serves as a type only.
 */
package unnamed;

public interface NestedDeviceChainInspectorApi {
}
