/*
 * Location that may point at a file on disk and may carry a root object. A location with no file
 * counts as virtual, which is the state the no-argument constructor leaves.
 */
package com.drarovan.base.io;

public class FileLocation {
    private java.io.File file;

    public FileLocation() {
    }

    public FileLocation(java.io.File file) {
        this.file = file;
    }

    public FileLocation(java.io.File file, Object root) {
        this.file = file;
        this.root = root;
    }

    private Object root;

    public Object getRoot() {
        return root;
    }

    public boolean isVirtual() {
        return file == null;
    }

    public String getInnerPath() {
        return "";
    }

    public java.io.File getFile() {
        return file;
    }
}
