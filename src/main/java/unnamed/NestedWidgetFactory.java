/*
 * Creates a nested chain widget from a track context, which may be null, and a chain.
 */
package unnamed;

public interface NestedWidgetFactory {
    Component createNestedDeviceChainWidget(TrackContext trackContext, ChainContext chain);
}
