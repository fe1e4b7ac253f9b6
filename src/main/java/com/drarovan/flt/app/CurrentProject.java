package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.document.core.iface.SessionDocument;
import com.drarovan.ramona.core.BooleanProperty;
import unnamed.Component;
import unnamed.LevelParameter;
import unnamed.MetronomeSettings;
import unnamed.PostRecordingAction;
import unnamed.QuantizationGrid;
import unnamed.Transport;

import java.net.URI;

public class CurrentProject extends unnamed.Project implements ProjectDocument, SessionDocument, unnamed.Document
{
    private final URI uri;
    private final unnamed.TrackRoot trackRoot = new unnamed.TrackRoot();
    private com.drarovan.flt.document.core.iface.MediaFileList mediaFiles;
    private final BooleanProperty recordOnSceneLaunch = new BooleanProperty( false, 0 );
    private final Component.Prop launchQuantization = new Component.Prop( null );
    private final Component.Prop postRecordingAction = new Component.Prop( null );
    private final LevelParameter postRecordingDelay = new LevelParameter( 0.0, 0.0, 1.0 );
    private final LevelParameter primaryParameter = new LevelParameter( 1.0, 0.0, 1.0 );
    private final LevelParameter secondaryParameter = new LevelParameter( 1.0, 0.0, 1.0 );
    private final com.drarovan.flt.prefs.BooleanSetting monitorSwitch = new com.drarovan.flt.prefs.BooleanSetting( "monitor", "Monitor", false );

    public CurrentProject( URI uri )
    {
        this.uri = uri;
        launchQuantization.set( QuantizationGrid.DEFAULT );
        postRecordingAction.set( PostRecordingAction.OFF );
    }

    public URI getUri()
    {
        return uri;
    }

    @Override
    public Transport transport()
    {
        return getTransport();
    }

    @Override
    public MetronomeSettings metronome()
    {
        return getMetronome();
    }

    @Override
    public BooleanProperty recordOnSceneLaunch()
    {
        return recordOnSceneLaunch;
    }

    @Override
    public Component.Prop launchQuantization()
    {
        return launchQuantization;
    }

    @Override
    public Component.Prop postRecordingAction()
    {
        return postRecordingAction;
    }

    @Override
    public LevelParameter postRecordingDelay()
    {
        return postRecordingDelay;
    }

    @Override
    public LevelParameter getPrimaryParameter()
    {
        return primaryParameter;
    }

    public LevelParameter getSecondaryParameter()
    {
        return secondaryParameter;
    }

    public com.drarovan.flt.prefs.BooleanSetting getMonitorSwitch()
    {
        return monitorSwitch;
    }

    public unnamed.TrackRoot getTrackRoot()
    {
        return trackRoot;
    }

    @Override
    public com.drarovan.flt.document.core.iface.MediaFileList getMediaFiles()
    {
        return mediaFiles;
    }

    public void setMediaFiles( com.drarovan.flt.document.core.iface.MediaFileList mediaFiles )
    {
        this.mediaFiles = mediaFiles;
    }
}
