package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.document.core.iface.SessionDocument;
import com.drarovan.ramona.core.BooleanProperty;
import unnamed.Component;
import unnamed.LevelParameter;
import unnamed.MetronomeSettings;
import unnamed.PostRecordingAction;
import unnamed.QuantizationGrid;
import unnamed.TimeSignature;
import unnamed.Transport;
import unnamed.TransportState;

import java.net.URI;

public class CurrentProject extends unnamed.Project implements ProjectDocument, SessionDocument, unnamed.Document
{
    private final URI uri;
    private final TransportState transportState = new TransportState();
    private final unnamed.TrackRoot trackRoot = new unnamed.TrackRoot();
    private com.drarovan.flt.document.core.iface.MediaFileList mediaFiles;
    private final Transport transport = new Transport( new TimeSignature( 4, 4 ), new LevelParameter( 0.0, 0.0, 1.0 ) );
    private final MetronomeSettings metronome = new MetronomeSettings();
    private final BooleanProperty recordOnSceneLaunch = new BooleanProperty( false, 0 );
    private final Component.Prop launchQuantization = new Component.Prop( null );
    private final Component.Prop postRecordingAction = new Component.Prop( null );
    private final LevelParameter postRecordingDelay = new LevelParameter( 0.0, 0.0, 1.0 );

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
    public TransportState getTransport()
    {
        return transportState;
    }

    @Override
    public Transport transport()
    {
        return transport;
    }

    @Override
    public MetronomeSettings metronome()
    {
        return metronome;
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
