/*
 * Lists media files and creates an UnusedFileFinder to look for files that are not in use.
 */
package com.drarovan.flt.document.core.iface;

import java.util.List;

public interface MediaFileList {
    List<? extends MediaFile> getFiles();

    com.drarovan.flt.document.file.UnusedFileFinder createUnusedFileFinder();
}
