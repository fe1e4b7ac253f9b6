/*
 * Assembles a chain view by asking a provider for one widget per chain element: the root first,
 * then each node in the order the chain lists them.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;

public class ChainBuilder extends Component {
    public static ChainBuilder create(TrackContext trackContext, Provider provider, ChainContext chain) {
        ChainBuilder builder = new ChainBuilder();
        // Default chain contexts return a null root, so the provider must accept a null document
        // here.
        builder.add(provider.createWidget(chain.getRoot(), chain));
        // Node widgets follow the root widget, so the child order matches the chain's node order.
        for (ChainNode node : chain.getNodes()) {
            builder.add(provider.createWidget(node, chain));
        }
        return builder;
    }

    public interface Provider {
        Component createWidget(DocumentElement document, ChainContext chain);

        Component createWidget(ChainNode chainNode, ChainContext chain);
    }
}
