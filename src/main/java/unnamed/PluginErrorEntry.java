/*
 * Represents one plug-in device's row in an error list: it is keyed by the device's id and has a
 * display name and two flags. present starts false and enabled starts true.
 */
package unnamed;

import com.drarovan.flt.device.PluginDevice;

public class PluginErrorEntry {
    private final PluginDevice device;
    private final String name;
    private boolean present;
    private boolean enabled = true;

    private PluginErrorEntry(PluginDevice device, String name) {
        this.device = device;
        this.name = name;
    }

    public static PluginErrorEntry create(PluginDevice device, String name) {
        return new PluginErrorEntry(device, name);
    }

    /**
     * The key is read from the device on every call, so a null device fails here rather than at
     * create.
     */
    public Object getKey() {
        return device.getId();
    }

    public String getName() {
        return name;
    }

    public boolean isPresent() {
        return present;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
