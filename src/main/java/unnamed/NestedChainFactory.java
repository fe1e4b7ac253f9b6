/*
 * Asks the factory for a nested chain widget. It uses the node's own nested chain when present,
 * else the given chain, and passes a track context only when the owner is one.
 */
package unnamed;

public class NestedChainFactory {
    public static Component create(ChainNode node, NestedWidgetFactory factory, ChainContext chain) {
        ChainContext nested = node.getNestedChain();
        Object owner = chain.getOwner();
        return factory.createNestedDeviceChainWidget(owner instanceof TrackContext context ? context : null, nested != null ? nested : chain);
    }
}
