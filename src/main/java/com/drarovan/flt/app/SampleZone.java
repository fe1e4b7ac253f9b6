/*
 * Models one sample zone as a set of observable properties: key tracking, root key, tuning, gain,
 * reverse, loop mode, play and loop bounds, crossfade and snapping. The object also serves as its
 * own sample slot, document and time region. The constructor measures the audio file once and
 * starts both end bounds at that length in seconds, so a new zone covers the whole sample. Most
 * getters hand out the property objects themselves, which callers read and write directly. Only
 * the key-track amount has typed accessors.
 */
package com.drarovan.flt.app;

import com.drarovan.base.io.FileLocation;
import com.drarovan.flt.document.core.iface.SampleDocument;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.DeviceNode;
import com.drarovan.ramona.core.HighlightModel;
import unnamed.Component;
import unnamed.NamedValue;
import unnamed.SampleSlot;
import unnamed.SamplerZone;
import unnamed.TimeRegion;

public class SampleZone extends unnamed.ModelObject implements SamplerZone, SampleSlot, SampleDocument, TimeRegion
{
    private final DeviceNode owner;
    private final double length;
    private final Component.Prop keyTrack = prop( 0.0 );
    private final Component.Prop rootKey = prop( 60 );
    private final Component.Prop fineTune = prop( 0.0 );
    private final Component.Prop gain = prop( 0.0 );
    private final Flag reverse = new Flag();
    private final Component.Prop loopMode = prop( unnamed.LoopMode.OFF );
    private final Component.Prop playStart = prop( 0.0 );
    private final Component.Prop playEnd;
    private final Component.Prop loopStart = prop( 0.0 );
    private final Component.Prop loopEnd;
    private final Component.Prop loopCrossfade = prop( 0.0 );
    private final Component.Prop absoluteSnap = prop( false );

    /**
     * The location is read only here, to measure the sample length.
     */
    public SampleZone( FileLocation location, DeviceNode owner )
    {
        this.owner = owner;
        length = lengthOf( location.getFile() );
        // The end bounds must be created after the length is known, so they are set here rather
        // than at their declarations.
        playEnd = prop( length );
        loopEnd = prop( length );
    }

    /**
     * Creates a property with a null argument and sets its starting value at once, so every zone
     * property begins holding a value.
     */
    private static Component.Prop prop( Object value )
    {
        Component.Prop p = new Component.Prop( null );
        p.set( value );
        return p;
    }

    private static double lengthOf( java.io.File file )
    {
        try
        {
            javax.sound.sampled.AudioFileFormat format = javax.sound.sampled.AudioSystem.getAudioFileFormat( file );
            // Length in seconds is frame count over frame rate; for example, 88200 frames at 44100
            // frames per second gives 2.0.
            return format.getFrameLength() / (double) format.getFormat().getFrameRate();
        }
        catch ( javax.sound.sampled.UnsupportedAudioFileException | java.io.IOException e )
        {
            // Unsupported or unreadable files give a length of zero, so both end bounds start at
            // 0.0 and construction still succeeds.
            return 0.0;
        }
    }

    @Override
    public boolean isGroupZone()
    {
        return false;
    }

    @Override
    public SampleSlot getSampleSlot()
    {
        return this;
    }

    @Override
    public SampleDocument getDocument()
    {
        return this;
    }

    @Override
    public Object getDisplayName()
    {
        // Uses only the file name of the owner's location, without its directory.
        return new NamedValue( getLocation().getFile().getName() );
    }

    @Override
    public double getLength()
    {
        return length;
    }

    @Override
    public FileLocation getLocation()
    {
        // Requires the owner to be a ProjectDevice; any other DeviceNode makes this throw
        // ClassCastException.
        return ( (ProjectDevice) owner ).getLocation();
    }

    @Override
    public DeviceNode getOwner()
    {
        return owner;
    }

    @Override
    public Object getKeyTrack()
    {
        return keyTrack;
    }

    @Override
    public double getKeyTrackAmount()
    {
        // Assumes the property holds a Number, which holds because it starts at 0.0 and the setter
        // only stores doubles.
        return ( (Number) keyTrack.get() ).doubleValue();
    }

    @Override
    public void setKeyTrackAmount( double amount )
    {
        keyTrack.set( amount );
    }

    @Override
    public Object getRootKey()
    {
        return rootKey;
    }

    @Override
    public Object getFineTune()
    {
        return fineTune;
    }

    @Override
    public Object getGain()
    {
        return gain;
    }

    @Override
    public BooleanValue getReverse()
    {
        return reverse;
    }

    @Override
    public Object getLoopMode()
    {
        return loopMode;
    }

    @Override
    public Object getPlayStart()
    {
        return playStart;
    }

    @Override
    public Object getPlayEnd()
    {
        return playEnd;
    }

    @Override
    public Object getLoopStart()
    {
        return loopStart;
    }

    @Override
    public Object getLoopEnd()
    {
        return loopEnd;
    }

    @Override
    public Object getLoopCrossfade()
    {
        return loopCrossfade;
    }

    @Override
    public Object getAdapter( Class type )
    {
        return null;
    }

    @Override
    public TimeRegion getRegion()
    {
        return this;
    }

    @Override
    public Object getAbsoluteSnap()
    {
        return absoluteSnap;
    }

    @Override
    public HighlightModel getHighlightModel()
    {
        // HighlightModel is used as a functional interface here; its single method always yields
        // -1 for this zone.
        return () -> -1;
    }

    /**
     * A boolean property that also satisfies BooleanValue; it starts false.
     */
    static class Flag extends Component.Prop implements BooleanValue
    {
        Flag()
        {
            super( null );
            set( false );
        }

        @Override
        public boolean getValue()
        {
            // Any stored value other than Boolean.TRUE, including null, reads as false.
            return Boolean.TRUE.equals( get() );
        }

        @Override
        public void setValue( boolean value )
        {
            set( value );
        }
    }
}
