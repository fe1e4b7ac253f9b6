/*
 * Gives each device one state object holding a selected-tab property. The object is created on
 * first lookup and kept in a weak map, so it can be dropped once the device key is no longer
 * strongly reachable.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public class ModulationState {
    private static final Map<DeviceRef, ModulationState> STATES = new WeakHashMap<>();
    private final Component.Prop selectedTab = new Component.Prop(null);

    public static ModulationState of(DeviceRef device) {
        return STATES.computeIfAbsent(device, d -> new ModulationState());
    }

    public Component.Prop selectedTab() {
        return selectedTab;
    }
}
