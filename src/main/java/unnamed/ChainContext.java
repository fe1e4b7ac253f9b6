package unnamed;

import java.util.List;

public interface ChainContext {
    ChainModel getChainModel();

    Object getInteraction();

    Object getOwner();

    com.drarovan.flt.document.core.iface.DocumentElement getRoot();

    List<ChainNode> getNodes();
}
