/*
 * Indexes metadata entries both by file and by a caller-given string id. Every method is
 * synchronized on the reader, so the two maps change together. Lookups return new lists, so
 * callers can change the results without touching the index.
 */
package com.drarovan.flt.library.metadata.reader;

import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.flt.library.metadata.master.PluginInfo;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetadataReader {
    private final Map<File, Metadata> entries = new HashMap<>();
    private final Map<String, List<Metadata>> byId = new HashMap<>();

    public synchronized void put(String id, Metadata metadata) {
        // A second put for the same file replaces the file entry but leaves the earlier entry in
        // its id list; putting one entry twice lists it twice.
        entries.put(metadata.getFile(), metadata);
        byId.computeIfAbsent(id, k -> new ArrayList<>()).add(metadata);
    }

    public synchronized void invalidate(File file) {
        Metadata old = entries.remove(file);
        if (old != null) {
            // Removes the old entry once from every id list; lists that become empty stay in the
            // map.
            byId.values().forEach(l -> l.remove(old));
        }
    }

    public synchronized List<PluginInfo> findByUniqueId(int uniqueId) {
        List<PluginInfo> found = new ArrayList<>();
        for (Metadata m : entries.values()) {
            // Scans every entry, and only PluginInfo entries with a matching unique id are
            // returned.
            if (m instanceof PluginInfo info && info.getUniqueId() == uniqueId) {
                found.add(info);
            }
        }
        return found;
    }

    public synchronized List<Metadata> findById(String id) {
        return new ArrayList<>(byId.getOrDefault(id, List.of()));
    }

    public synchronized Metadata findByPath(String path, String name) {
        // The key is new File(path, name), so path lib and name x.bin find only an entry stored
        // under an equal File, lib/x.bin.
        return entries.get(new File(path, name));
    }
}
