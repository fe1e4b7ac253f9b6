/*
 * Singleton that registers itself in the TypeRegistry when the class loads and builds signal
 * routing views. A view holds one chain module for the selected track's devices, or no modules at
 * all when no track is selected.
 */
package unnamed;

import com.drarovan.flt.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class SignalRoutingViewType {
    public static final SignalRoutingViewType INSTANCE = new SignalRoutingViewType();

    private SignalRoutingViewType() {
        TypeRegistry.register("signal_routing_view", this);
    }

    public Component createView() {
        List<ModuleInfo> modules = new ArrayList<>();
        if (Application.getInstance().getSelectedTrack() != null) {
            modules.add(new ChainModule(Application.getInstance().getSelectedTrack().getDevices()));
        }
        return SignalRoutingView.create(modules, false, false);
    }

    /**
     * Module built from one device chain, whose size and chain count come from its devices.
     */
    private record ChainModule(AbstractDevice chain) implements ModuleInfo {
        public long getWidth() {
            // 120 units per device, with a minimum of one: 3 devices give 360, and an empty chain
            // still gives 120.
            return 120L * Math.max(1, chain.getDeviceCount());
        }

        public long getHeight() {
            return 120L;
        }

        public int getChainCount() {
            // Counts this chain as 1, then adds the recursive count of every nested
            // AbstractDevice. A chain holding two nested chains with no further nesting gives 3.
            // Devices of any other type add 0.
            int chains = 1;
            for (Object device : chain.getDevices()) {
                chains += device instanceof AbstractDevice nested ? new ChainModule(nested).getChainCount() : 0;
            }
            return chains;
        }

        public Object getOwner() {
            return chain;
        }
    }
}
