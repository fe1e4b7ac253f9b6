/*
 * Exposes the meters of a nested chain widget as a channel label.
 */
package unnamed;

public interface NestedDeviceChainWidgetApi {
    ChannelLabel getMeters();
}
