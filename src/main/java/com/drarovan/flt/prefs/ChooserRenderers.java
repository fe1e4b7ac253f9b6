/*
 * Renderer factories: icons always gives null, and labels uses String.valueOf.
 */
package com.drarovan.flt.prefs;

import unnamed.CellRenderer;

final class ChooserRenderers {
    private ChooserRenderers() {
    }

    static CellRenderer icons() {
        return value -> null;
    }

    static CellRenderer labels() {
        return String::valueOf;
    }
}
