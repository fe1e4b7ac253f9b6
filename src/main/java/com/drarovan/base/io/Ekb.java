/*
 * Holds a single file reference that is fixed at construction.
 */
package com.drarovan.base.io;

public class Ekb {
    private final java.io.File file;

    public Ekb(java.io.File file) {
        this.file = file;
    }

    public java.io.File getFile() {
        return file;
    }
}
