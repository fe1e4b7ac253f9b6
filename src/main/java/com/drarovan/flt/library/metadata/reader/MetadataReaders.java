/*
 * Provides four process-wide metadata readers, each created once when the class loads and shared
 * by all callers. The readers are independent: an entry put into one is not seen by the others, so
 * code must write through and read from the same accessor. The private constructor prevents
 * instances.
 */
package com.drarovan.flt.library.metadata.reader;

public final class MetadataReaders {
    private static final MetadataReader primary = new MetadataReader();
    private static final MetadataReader secondary = new MetadataReader();
    private static final MetadataReader plugins = new MetadataReader();
    private static final MetadataReader presets = new MetadataReader();

    private MetadataReaders() {
    }

    public static MetadataReader primary() {
        return primary;
    }

    public static MetadataReader secondary() {
        return secondary;
    }

    public static MetadataReader pluginReader() {
        return plugins;
    }

    public static MetadataReader presetIndex() {
        return presets;
    }
}
