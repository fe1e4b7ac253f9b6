package com.drarovan.flt.app;

import unnamed.PluginScanner;

public final class PluginServices {
    private static final PluginScanner scanner = new PluginScanner();

    private PluginServices() {
    }

    public static PluginScanner getPluginScanner() {
        return scanner;
    }
}
