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
        com.drarovan.flt.library.metadata.master.PluginInfo info = scanner.open(file);
        unnamed.PluginFormat format = info == null ? null : host.getFormat(info.getFormat().toLowerCase());
        return format == null ? null : format.openInstance(new unnamed.Vst2Connection(file), null);
    }
}
