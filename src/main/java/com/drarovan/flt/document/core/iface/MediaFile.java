/*
 * Describes a file-backed media entry with a name, file and status, and a relink call that points
 * it at another file.
 */
package com.drarovan.flt.document.core.iface;

import java.io.File;

public interface MediaFile extends FileBacked {
    String getName();

    File getFile();

    unnamed.FileStatus getStatus();

    void relink(File file);
}
