/*
 * ValueModel holding a folder File under a display name; the name goes to named and is returned by
 * toString.
 */
package com.drarovan.ramona.core;

import java.io.File;
import unnamed.ValueModel;

public class Directory extends ValueModel {
    private final String name;

    public Directory(String name, File folder) {
        super(folder);
        this.name = name;
        named(name);
    }

    public File getFolder() {
        return (File) getValue();
    }

    public boolean hasEntries() {
        // False when the folder is null, when list returns null (not a directory or unreadable),
        // or when it holds no names.
        String[] names = getFolder() == null ? null : getFolder().list();
        return names != null && names.length > 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
