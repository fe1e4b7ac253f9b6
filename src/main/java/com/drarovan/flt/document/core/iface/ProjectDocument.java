package com.drarovan.flt.document.core.iface;

public interface ProjectDocument extends Document
{
    MediaFileList getMediaFiles();

    unnamed.TrackRoot getTrackRoot();
}
