// Stand-in for the audio engine's metadata library.
package com.drarovan.flt.library.metadata.master;

import unnamed.LibraryHost;
import unnamed.ModuleLibrary;

public final class prg extends ModuleLibrary {
    private prg() {
        super("metadata");
    }

    public static void register(LibraryHost host) {
        if (host.getLibrary("metadata") == null) {
            host.addLibrary(new prg());
        }
    }
}
