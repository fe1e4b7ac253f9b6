/*
 * Keeps the folder lists for each LocationKind, plus directories for plugins, sources and formats
 * and a plugin list. A folder can come from a dialog or be added directly. Both routes end in
 * addLocation(kind, folder), which skips duplicates and, for plugin folders, starts a plugin scan
 * of the new folder.
 */
package com.drarovan.flt.prefs;

import com.drarovan.flt.app.PluginServices;
import com.drarovan.ramona.core.Directory;
import java.io.File;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import unnamed.Component;
import unnamed.FolderDialogListener;
import unnamed.FolderDialogs;
import unnamed.PluginList;

public class LocationPreferences {
    /**
     * The constructor fills every enum key, so getLocations and addLocation never get null for a
     * valid kind.
     */
    private final Map<LocationKind, List<File>> locations = new EnumMap<>(LocationKind.class);
    private final Directory pluginsLocation;
    private final Directory sourcesLocation;
    private final Directory formatsLocation;
    private final PluginList pluginList = new PluginList();

    public LocationPreferences() {
        pluginsLocation = new Directory("locations.plugins", null);
        sourcesLocation = new Directory("locations.sources", null);
        formatsLocation = new Directory("locations.formats", null);
        for (LocationKind kind : LocationKind.values()) {
            // Keys follow the enum name in lower case; for example, PLUGINS gives
            // "locations.folders.plugins".
            locations.put(kind, new LocationList("locations.folders." + kind.name().toLowerCase()));
        }
    }

    public Directory getPluginsLocation() {
        return pluginsLocation;
    }

    public Directory getSourcesLocation() {
        return sourcesLocation;
    }

    public Directory getFormatsLocation() {
        return formatsLocation;
    }

    public PluginList getPluginList() {
        return pluginList;
    }

    public List<File> getLocations(LocationKind kind) {
        return locations.get(kind);
    }

    public void addLocation(Component owner, LocationKind kind) {
        // A folder chosen in the dialog is sent to the two-argument addLocation with the same
        // kind. Cancelling adds nothing.
        FolderDialogs.open(null, new FolderDialogListener() {
            @Override
            public void setBounceFolder(File folder) {
                addLocation(kind, folder);
            }

            @Override
            public void onCancel() {
            }
        }).show(owner);
    }

    public void addLocation(LocationKind kind, File folder) {
        List<File> list = locations.get(kind);
        // Duplicates are detected with File.equals, so a folder already in the list is ignored and
        // causes no second scan.
        if (!list.contains(folder)) {
            list.add(folder);
            // Only plugin folders trigger a scan, and only when they are newly added.
            if (kind == LocationKind.PLUGINS) {
                PluginServices.getPluginScanner().scan(folder);
            }
        }
    }
}
