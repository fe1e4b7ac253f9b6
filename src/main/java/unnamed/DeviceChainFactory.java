package unnamed;

/**
 * Builds the view component for a device chain node within a given track context.
 */
public interface DeviceChainFactory {
    Component createDeviceChain(DeviceNode chain, TrackContext context);
}
