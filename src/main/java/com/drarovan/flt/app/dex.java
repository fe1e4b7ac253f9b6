/*
 * Exposes one eagerly created shared instance. jun returns that same object, and zfc always
 * returns the single anonymous fz made with it.
 */
package com.drarovan.flt.app;

public final class dex {
    private static final dex INSTANCE = new dex();
    private final unnamed.fz zfc = new unnamed.fz() { };

    public static dex Uae() {
        return INSTANCE;
    }

    public dex jun() {
        return this;
    }

    public unnamed.fz zfc() {
        return zfc;
    }
}
