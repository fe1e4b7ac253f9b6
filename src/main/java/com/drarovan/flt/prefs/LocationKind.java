/*
 * Lists the kinds of folder locations, each looking up its own folder list from
 * LocationPreferences.
 */
package com.drarovan.flt.prefs;

import java.io.File;
import java.util.List;

public enum LocationKind {
    LIBRARY,
    SAMPLES,
    PLUGINS;

    public List<File> getLocations(LocationPreferences preferences) {
        return preferences.getLocations(this);
    }
}
