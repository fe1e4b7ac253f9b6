/*
 * Wraps one file that is fixed at construction.
 */
package com.drarovan.base.io;

import java.io.File;

public class FileRef {
    private final File file;

    public FileRef(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
