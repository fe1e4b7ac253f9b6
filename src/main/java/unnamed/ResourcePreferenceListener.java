/*
 * Shows or hides a root component according to whether any enabled preference option has a UUID in
 * the given set, and rechecks this each time the options change.
 */
package unnamed;

import com.drarovan.flt.app.App;
import com.drarovan.flt.prefs.PreferenceOption;
import java.util.Set;
import java.util.UUID;

public class ResourcePreferenceListener implements PreferenceListener {
    private final OnlineResourcesPanel panel;
    private final Set<UUID> uuids;
    private final Component root;

    public ResourcePreferenceListener(OnlineResourcesPanel panel, Set<UUID> uuids, Component root) {
        this.panel = panel;
        this.uuids = uuids;
        this.root = root;
    }

    @Override
    public void optionsChanged() {
        boolean match = false;
        for (PreferenceOption option : App.get().getPreferences().getOptions().getItems()) {
            // The |= keeps the result true after any match: with option A enabled and in the set
            // and option B disabled, the root is shown; an empty set always hides it.
            match |= option.isEnabled() && uuids.contains(option.getUuid());
        }
        root.setVisible(match);
    }
}
