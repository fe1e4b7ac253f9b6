/*
 * Context for a chain: its model and owner are required, while interaction, root and nodes default
 * to none.
 */
package unnamed;

import java.util.List;

public interface ChainContext {
    ChainModel getChainModel();

    default Object getInteraction() {
        return null;
    }

    Object getOwner();

    default com.drarovan.flt.document.core.iface.DocumentElement getRoot() {
        return null;
    }

    /**
     * The default is an immutable empty list, so callers that iterate it simply build nothing.
     */
    default List<ChainNode> getNodes() {
        return List.of();
    }
}
