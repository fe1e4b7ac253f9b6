/*
 * Adds a name to file metadata and creates a PluginDevice whose id is the file's path string. The
 * file must not be null, since its path is read at construction.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.flt.device.PluginDevice;
import java.io.File;

public class PluginMetadata extends Metadata {
    private final String name;
    private final PluginDevice device;

    public PluginMetadata(File file, String name) {
        super(file);
        this.name = name;
        this.device = new PluginDevice(file.getPath());
    }

    public String getName() {
        return name;
    }

    public PluginDevice getDevice() {
        return device;
    }
}
