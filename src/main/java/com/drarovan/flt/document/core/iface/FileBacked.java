/*
 * Declares an object backed by a file, reached through a single file-reference getter.
 */
package com.drarovan.flt.document.core.iface;

public interface FileBacked {
    com.drarovan.base.io.FileReference getFileReference();
}
