/*
 * Lists the states a plugin can be in; key gives each state as lowercase text.
 */
package unnamed;

import java.util.Locale;

public enum PluginState {
    PLUGIN_MISSING,
    NOT_LOADED,
    QUEUED_FOR_LOADING,
    LOADING,
    LOADED,
    UNLOADING,
    CRASHED,
    COULD_NOT_LOAD_PLUGIN;

    public String key() {
        // Locale.ROOT keeps the casing the same in every locale, so QUEUED_FOR_LOADING always
        // gives queued_for_loading.
        return name().toLowerCase(Locale.ROOT);
    }
}
