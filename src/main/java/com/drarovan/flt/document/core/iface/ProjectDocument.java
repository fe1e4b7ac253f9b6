/*
 * Extends Document and ZK2 with access to media files, the track root, two level parameters and a
 * monitor switch setting.
 */
package com.drarovan.flt.document.core.iface;

public interface ProjectDocument extends Document, ZK2
{
    MediaFileList getMediaFiles();

    unnamed.TrackRoot getTrackRoot();

    unnamed.LevelParameter getPrimaryParameter();

    unnamed.LevelParameter getSecondaryParameter();

    com.drarovan.flt.prefs.BooleanSetting getMonitorSwitch();
}
