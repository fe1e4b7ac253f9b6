/*
 * Holds one scanner and one host shared by all callers. Opens a plugin from a file by asking the
 * scanner for the file's format name and the host for a matching format.
 */
package com.drarovan.flt.app;

import unnamed.PluginScanner;

public final class PluginServices {
    private static final PluginScanner scanner = new PluginScanner();
    private static final unnamed.PluginHost host = new unnamed.PluginHost();

    private PluginServices() {
    }

    public static PluginScanner getPluginScanner() {
        return scanner;
    }

    public static unnamed.PluginHost getPluginHost() {
        return host;
    }

    public static unnamed.PluginInstance openInstance(java.io.File file) {
        unnamed.Vst2Metadata.get(host);
        scanner.open(file);
        String name = PluginScanner.format(file);
        // The name is lower-cased before lookup; a null name or an unknown format gives null
        // instead of an instance.
        unnamed.PluginFormat format = name == null ? null : host.getFormat(name.toLowerCase());
        return format == null ? null : format.openInstance(new unnamed.Vst2Connection(file), null);
    }
}
