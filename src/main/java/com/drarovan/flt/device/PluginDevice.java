/*
 * Wraps a fixed string id; PluginMetadata sets it to a plugin file's path.
 */
package com.drarovan.flt.device;

public class PluginDevice {
    private final String id;

    public PluginDevice(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
