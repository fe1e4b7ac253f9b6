/*
 * Extends plugin metadata with a format, a unique id and a version. getPath and hasData both read
 * the file held in Metadata: its path as given, and whether it currently exists as a regular file.
 */
package com.drarovan.flt.library.metadata.master;

import java.io.File;

public class PluginInfo extends PluginMetadata {
    private final String format;
    private final int uniqueId;
    private final int version;

    public PluginInfo(File file, String name, String format, int uniqueId, int version) {
        super(file, name);
        this.format = format;
        this.uniqueId = uniqueId;
        this.version = version;
    }

    /**
     * Returns this same object typed as its parent, not a separate metadata record.
     */
    public PluginMetadata getMetadata() {
        return this;
    }

    public String getFormat() {
        return format;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public int getVersion() {
        return version;
    }

    public String getPath() {
        return getFile().getPath();
    }

    public boolean hasData() {
        return getFile().isFile();
    }
}
