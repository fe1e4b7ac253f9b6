package com.drarovan.base.io;

public class FileLocation {
    private java.io.File file;

    public FileLocation() {
    }

    public FileLocation(java.io.File file) {
        this.file = file;
    }

    public String getInnerPath() {
        return "";
    }

    public java.io.File getFile() {
        return file;
    }
}
