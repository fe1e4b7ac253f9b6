/*
 * Describes a named, file-backed item at a sub-path that refers to its media file.
 */
package com.drarovan.flt.document.core.iface;

public interface MediaFileItem extends FileBacked {
    String getName();

    String getSubPath();

    MediaFile getMediaFile();
}
