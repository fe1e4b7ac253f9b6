/*
 * Extends a media file list with a flag telling whether this collection is the root.
 */
package com.drarovan.flt.document.core.iface;

public interface FileCollection extends MediaFileList {
    boolean isRoot();
}
