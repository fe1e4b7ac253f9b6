package com.drarovan.flt.document.core.iface;

public interface ProjectDocument extends Document
{
    MediaFileList getMediaFiles();

    unnamed.TrackRoot getTrackRoot();

    unnamed.LevelParameter getPrimaryParameter();

    unnamed.LevelParameter getSecondaryParameter();

    com.drarovan.flt.prefs.BooleanSetting getMonitorSwitch();
}
