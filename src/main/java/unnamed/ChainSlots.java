/*
 * Chain slot source reporting whether it is read-only and exposing the chain state.
 */
package unnamed;

public interface ChainSlots {
    boolean isReadOnly();

    ChainValue getChainState();
}
