/*
 * An observable list of folders whose toString returns the key name it was built with, unchanged.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ObservableList;
import java.io.File;

public class LocationList extends ObservableList<File> implements unnamed.DisplayName {
    private final String name;

    public LocationList(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
