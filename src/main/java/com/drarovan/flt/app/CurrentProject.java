/*
 * The live project model behind the editor. It owns the track tree, the media files and the
 * recording and quantize settings, and it tracks the current track, clip and device. Selection
 * flows one way: selectTrack clears the clip and picks the track's first device, selectClip
 * refreshes the inspector selection, and selectDevice pushes the device's definition to the global
 * focus. Clips are remembered by their source object and found again by scanning all tracks, so a
 * selection resolves only while some track holds that source. Quantize and inspector actions are
 * exposed as reflective proxies that read this state at call time.
 */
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
import java.util.ArrayList;
import java.util.List;

public class CurrentProject extends unnamed.Project implements ProjectDocument, SessionDocument, unnamed.Document, com.drarovan.flt.document.core.iface.SessionState, unnamed.ClipOwner
{
    private final URI uri;
    private final unnamed.TrackRoot trackRoot = new unnamed.TrackRoot();
    private final unnamed.ProjectFileCollection mediaFiles = unnamed.ProjectFileCollection.create();
    private final BooleanProperty recordOnSceneLaunch = new BooleanProperty( false, 0 );
    private final Component.Prop launchQuantization = new Component.Prop( null );
    private final Component.Prop postRecordingAction = new Component.Prop( null );
    private final LevelParameter postRecordingDelay = new LevelParameter( 0.0, 0.0, 1.0 );
    /**
     * Mapping sources are a plain mutable list shared by reference through both getMappings and
     * getMappingSources.
     */
    private final List<Object> mappingSources = new ArrayList<>();
    private final Component.Prop inspectorSelection = new Component.Prop( null );
    private final LevelParameter primaryParameter = new LevelParameter( 1.0, 0.0, 1.0 );
    private final LevelParameter secondaryParameter = new LevelParameter( 1.0, 0.0, 1.0 );
    private final com.drarovan.flt.prefs.BooleanSetting monitorSwitch = new com.drarovan.flt.prefs.BooleanSetting( "monitor", "Monitor", false );
    /**
     * Grid mode starts as Boolean.TRUE, and the constructor later sets the grid division and
     * modifier.
     */
    private final unnamed.QuantizeSettings quantizeSettings = new unnamed.QuantizeSettings( new unnamed.ChoiceValue( Boolean.TRUE ), new com.drarovan.ramona.core.ObjectValue( this, "grid_division" ),
            new com.drarovan.ramona.core.ObjectValue( this, "grid_modifier" ), new unnamed.NumberSetting( 1.0 ), new unnamed.NumberSetting( 0.0 ), new unnamed.NumberSetting( 0.0 ), new unnamed.NumberSetting( 0.0 ) );
    /**
     * A dynamic proxy stands in for the action interface. "activate" runs quantizeSelection,
     * hashCode and equals use identity, and any other method throws UnsupportedOperationException.
     */
    private final unnamed.ActivationHost quantizeHandler = (unnamed.ActivationHost) java.lang.reflect.Proxy.newProxyInstance( getClass().getClassLoader(), new Class<?>[] { unnamed.ActivationHost.class },
            ( proxy, method, args ) -> switch ( method.getName() )
            {
                case "activate" -> quantizeSelection();
                case "toString" -> "quantize";
                case "hashCode" -> System.identityHashCode( proxy );
                case "equals" -> proxy == args[0];
                default -> throw new UnsupportedOperationException( method.getName() );
            } );
    private unnamed.SliceOperation.SourceClip selectedClip;
    /**
     * Clip states are cached per source clip and never removed, so each clip keeps the state made
     * the first time it is asked for.
     */
    private final java.util.Map<unnamed.SliceOperation.SourceClip, unnamed.ClipState> clipStates = new java.util.HashMap<>();
    private ProjectTrack selectedTrack;
    private ProjectDevice selectedDevice;
    private final DeviceWindow deviceWindow = new DeviceWindow( this );
    private final unnamed.ViewGroup noteLanes = new unnamed.ViewGroup( "velocity" );

    public CurrentProject( URI uri )
    {
        this( uri, true );
    }

    /**
     * With withFirstTrack set, a first track holding "Clip 1" is created and that clip is
     * selected. This relies on addTrack having made that track the selected one.
     */
    CurrentProject( URI uri, boolean withFirstTrack )
    {
        this.uri = uri;
        // Media files are parented to this project, and getOwner hands the collection back.
        mediaFiles.setParent( this );
        launchQuantization.set( QuantizationGrid.DEFAULT );
        postRecordingAction.set( PostRecordingAction.OFF );
        quantizeSettings.getGridDivision().set( unnamed.GridDivision.SIXTEENTH );
        quantizeSettings.getGridModifier().set( unnamed.GridModifier.STRAIGHT );
        if ( withFirstTrack )
        {
            addTrack( "Track 1" ).getClips().add( new ProjectClip( "Clip 1", 4, 4 ) );
            selectClip( selectedTrack.getClips().get( 0 ).getSource() );
        }
    }

    /**
     * A track becomes selected only if none is selected yet, so the first track added is the
     * default selection.
     */
    public ProjectTrack addTrack( String name )
    {
        ProjectTrack track = new ProjectTrack( this, name, new ProjectTrack.TrackColor( "Track", null ) );
        trackRoot.getTracks().add( track );
        if ( selectedTrack == null )
        {
            selectedTrack = track;
        }
        return track;
    }

    /**
     * Builds a fresh copy on each call; an entry in the root that is not a ProjectTrack would
     * throw ClassCastException.
     */
    public List<ProjectTrack> getProjectTracks()
    {
        List<ProjectTrack> tracks = new ArrayList<>();
        for ( Object track : trackRoot.getTracks() )
        {
            tracks.add( (ProjectTrack) track );
        }
        return tracks;
    }

    public unnamed.QuantizeSettings getQuantizeSettings()
    {
        return quantizeSettings;
    }

    public unnamed.ActivationHost getQuantizeHandler()
    {
        return quantizeHandler;
    }

    /**
     * Each call of the returned host builds a new proxy. That proxy reads the selected device on
     * every method call, so it follows later selection changes, and "title" gives an empty string
     * when nothing is selected.
     */
    public unnamed.InspectorHost getInspectorHost()
    {
        return () -> (unnamed.ActivationHost) java.lang.reflect.Proxy.newProxyInstance( getClass().getClassLoader(), new Class<?>[] { unnamed.ActivationHost.class },
                ( proxy, method, args ) -> switch ( method.getName() )
                {
                    case "activeNode" -> getSelectedDevice() instanceof unnamed.NitroNode ? getSelectedDevice() : null;
                    case "activeObject" -> getSelectedDevice() instanceof unnamed.Selectable ? getSelectedDevice() : null;
                    case "title" -> getSelectedDevice() == null ? "" : getSelectedDevice().getName();
                    case "toString" -> "node host";
                    case "hashCode" -> System.identityHashCode( proxy );
                    case "equals" -> proxy == args[0];
                    default -> throw new UnsupportedOperationException( method.getName() );
                } );
    }

    /**
     * With grid mode on, the step is the division's beats times the modifier's factor; otherwise
     * it is 4.0 divided by the time-signature denominator, giving 0.5 for a denominator of 8. Each
     * selected note's start moves toward its snapped point by the start-amount fraction, plus
     * random jitter of up to ±humanize·step/4. Its end moves the same way by the end amount.
     * Example: step 0.25, swing 0, position 0.3, amount 1 and humanize 0 give a new start of 0.25.
     */
    private Object quantizeSelection()
    {
        unnamed.QuantizeSettings s = quantizeSettings;
        double step = Boolean.TRUE.equals( s.getGridMode().get() )
                ? unnamed.GridDivision.valueOf( String.valueOf( s.getGridDivision().get() ) ).beats * unnamed.GridModifier.valueOf( String.valueOf( s.getGridModifier().get() ) ).factor
                : 4.0 / getTransport().timeSignature().getDenominator();
        double swing = number( s.getSwing() );
        ProjectClip clip = getSelectedClip();
        // With no clip or an empty selection, it only logs and changes nothing.
        if ( clip == null || clip.getSelection().isEmpty() )
        {
            unnamed.Logging.MAIN.info( "Quantize: no notes selected" );
            return null;
        }
        for ( int i : clip.getSelection() )
        {
            ProjectClip.Note n = clip.getNotes().get( i );
            double start = n.position() + ( snap( n.position(), step, swing ) - n.position() ) * number( s.getStartAmount() ) + ( Math.random() * 2 - 1 ) * number( s.getHumanize() ) * step / 4;
            // If the moved end is not after the new start, the note keeps its old length instead
            // of becoming empty or negative.
            double end = n.position() + n.length();
            end += ( snap( end, step, swing ) - end ) * number( s.getEndAmount() );
            clip.getNotes().set( i, new ProjectClip.Note( start, end > start ? end - start : n.length(), n.pitch(), n.velocity() ) );
        }
        unnamed.Logging.MAIN.info( "Quantized " + clip.getSelection().size() + " notes of " + clip.getName() + " to a grid of " + step + " beats: " + clip.getNotes() );
        // Returns null because the proxy handler must yield an Object for "activate".
        return null;
    }

    /**
     * The prop must hold a Number; null or any other type throws.
     */
    private static double number( Component.Prop p )
    {
        return ( (Number) p.get() ).doubleValue();
    }

    /**
     * Finds the grid points just below and just above t and picks the closer one, with ties going
     * to the lower. Odd grid indices are shifted later by swing·step/2. Example: t 0.6, step 0.5
     * and swing 0.5 give k 1, a 0.625 and b 1.0, so 0.625 wins.
     */
    private static double snap( double t, double step, double swing )
    {
        long k = (long) Math.floor( t / step );
        double a = k * step + ( k % 2 != 0 ? swing * step / 2 : 0 );
        double b = ( k + 1 ) * step + ( ( k + 1 ) % 2 != 0 ? swing * step / 2 : 0 );
        return Math.abs( t - a ) <= Math.abs( b - t ) ? a : b;
    }

    /**
     * The inspector shows a clip range when the source matches a clip in some track. Otherwise it
     * shows a track range for the selected track, or nothing when no track is selected.
     */
    public void selectClip( unnamed.SliceOperation.SourceClip clip )
    {
        selectedClip = clip;
        inspectorSelection.set( getSelectedClip() != null ? new ProjectSelection.ClipRange( getSelectedClip() ) : selectedTrack == null ? null : new ProjectSelection.TrackRange( selectedTrack ) );
    }

    /**
     * Selecting a track drops the clip selection and focuses the track's first device, or none if
     * the track has no devices; a null track throws.
     */
    public void selectTrack( ProjectTrack track )
    {
        selectedTrack = track;
        selectClip( null );
        selectDevice( track.getProjectDevices().isEmpty() ? null : track.getProjectDevices().get( 0 ) );
        unnamed.Logging.MAIN.info( "Selected track " + track );
    }

    public Component.Prop getInspectorSelection()
    {
        return inspectorSelection;
    }

    /**
     * Matches the source object by identity across all tracks, and the first match wins; returns
     * null when no track holds it.
     */
    public ProjectClip getSelectedClip()
    {
        for ( ProjectTrack track : getProjectTracks() )
        {
            for ( ProjectClip clip : track.getClips() )
            {
                if ( clip.getSource() == selectedClip )
                {
                    return clip;
                }
            }
        }
        return null;
    }

    /**
     * Throws NoSuchElementException when no track contains the clip.
     */
    public ProjectTrack getTrackOf( ProjectClip clip )
    {
        return getProjectTracks().stream().filter( t -> t.getClips().contains( clip ) ).findFirst().orElseThrow();
    }

    public ProjectDevice selectDevice( ProjectDevice device )
    {
        selectedDevice = device;
        // The device's definition, not the device itself, becomes the globally focused item.
        unnamed.Selection.get().focusedItem().set( device == null ? null : device.getDefinition() );
        return device;
    }

    public unnamed.ClipState getClipState()
    {
        ProjectClip clip = getSelectedClip();
        // A clip state is created once per source, on first request, from the clip's name
        // property, 0.0, the clip's length and the track selected at that moment.
        return clip == null ? null : clipStates.computeIfAbsent( selectedClip, c -> new unnamed.ClipState( clip.nameProperty(), 0.0, clip.getLength(), selectedTrack ) );
    }

    public unnamed.SliceOperation getSliceOperation()
    {
        ProjectClip clip = getSelectedClip();
        if ( clip == null )
        {
            return null;
        }
        ProjectTrack track = getTrackOf( clip );
        // The slice source copies the clip's current note positions into an array, so later note
        // edits do not change it.
        unnamed.SliceOperation.SourceClip source = new unnamed.SliceOperation.SourceClip( clip.getName(), selectedClip.isAudio(), selectedClip.lengthInBeats(), selectedClip.beatsPerBar(),
                clip.getNotes().stream().mapToDouble( ProjectClip.Note::position ).toArray() );
        // When slicing completes, a device named after the clip is added to the track holding that
        // clip, which may differ from the selected track, and that device is selected.
        return new unnamed.SliceOperation( source, slices -> selectDevice( track.addDevice( clip.getName(), null ) ) );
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
    public Mappings getMappings()
    {
        // The lambda returns the live list, so later additions show through it.
        return () -> mappingSources;
    }

    public List<Object> getMappingSources()
    {
        return mappingSources;
    }

    public java.util.function.Predicate<Object> getSourceFilter()
    {
        // Every source passes.
        return source -> true;
    }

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

    @Override
    public unnamed.PartRef getPart()
    {
        return selectedTrack;
    }

    public ProjectTrack getSelectedTrack()
    {
        return selectedTrack;
    }

    public ProjectDevice getSelectedDevice()
    {
        return selectedDevice;
    }

    public unnamed.ViewGroup getNoteLanes()
    {
        return noteLanes;
    }

    public DeviceWindow getDeviceWindow()
    {
        return deviceWindow;
    }

    public void removeDevice( ProjectDevice device )
    {
        device.getTrack().removeDevice( device );
        // After removal, the track's first remaining device is focused, or none if the track is
        // now empty.
        selectDevice( device.getTrack().getProjectDevices().isEmpty() ? null : device.getTrack().getProjectDevices().get( 0 ) );
        unnamed.Logging.MAIN.info( "Removed device " + device + " from " + device.getTrack() );
    }

    public ProjectDevice replaceDevice( ProjectDevice device, String name, com.drarovan.base.io.FileLocation location )
    {
        unnamed.Logging.MAIN.info( "Hotswap " + device + " for " + name );
        return selectDevice( device.getTrack().replaceDevice( device, name, location ) );
    }

    /**
     * Throws NullPointerException if no track is selected.
     */
    public ProjectDevice insertDevice( String name, com.drarovan.base.io.FileLocation location )
    {
        return selectDevice( selectedTrack.addDevice( name, location ) );
    }

    /**
     * The given function picks which on/off setting of each track to switch off.
     */
    public void clearTracks( java.util.function.Function<ProjectTrack, unnamed.OnOffSetting> flag )
    {
        for ( ProjectTrack track : getProjectTracks() )
        {
            flag.apply( track ).set( Boolean.FALSE );
        }
    }

    public unnamed.TrackRoot getTrackRoot()
    {
        return trackRoot;
    }

    @Override
    public unnamed.ProjectFileCollection getMediaFiles()
    {
        return mediaFiles;
    }

    @Override
    public String getDirectory()
    {
        // Only file URIs have a directory. A null URI, a non-file scheme or a file with no parent
        // all yield an empty string.
        return uri == null || !"file".equals( uri.getScheme() ) ? "" : java.util.Objects.toString( new java.io.File( uri ).getParent(), "" );
    }

    @Override
    public java.nio.file.Path getProjectRoot()
    {
        // An empty directory maps to null rather than to a relative path.
        return getDirectory().isEmpty() ? null : java.nio.file.Path.of( getDirectory() );
    }

    @Override
    public Object getOwner()
    {
        return mediaFiles;
    }

    @Override
    public void onRootChanged()
    {
    }

    @Override
    public void onRefresh()
    {
    }

    @Override
    public unnamed.PanelContent previewContent()
    {
        return null;
    }

    @Override
    public unnamed.ClipSource getSource()
    {
        return null;
    }

    @Override
    public unnamed.FeedbackDetector getDetector( unnamed.FeedbackOption option )
    {
        return null;
    }
}
