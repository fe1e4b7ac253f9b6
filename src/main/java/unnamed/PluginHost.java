/*
 * Keeps plug-in formats by id in registration order. Registering an id again replaces the earlier
 * format, and getFormat returns null for an unknown id.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class PluginHost {
    private final Map<String, PluginFormat> formats = new LinkedHashMap<>();

    public void register(String id, PluginFormat format) {
        formats.put(id, format);
    }

    public PluginFormat getFormat(String id) {
        return formats.get(id);
    }
}
