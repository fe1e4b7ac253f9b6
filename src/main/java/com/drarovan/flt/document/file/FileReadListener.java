/*
 * Receives the result of scanning a file: an info object on success, or the exception on failure.
 */
package com.drarovan.flt.document.file;

import com.drarovan.base.io.FileRef;

public interface FileReadListener {
    void onScanComplete(Object info, FileRef file);

    void onScanError(FileRef file, Exception e);
}
