/*
 * Holds the file that a metadata entry describes; MetadataReader uses this file as its lookup key.
 */
package com.drarovan.flt.library.metadata.master;

import java.io.File;

public class Metadata {
    private final File file;

    public Metadata(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
