/*
 * Groups a nested interface with no members, which NestedDeviceChainWidget2 implements.
 */
package unnamed;

public interface NestedChainWidgetTypes {
    interface NestedDeviceChainWidget2 {
    }
}
