/*
 * Models one project track by implementing the many track, mixer and display interfaces over a
 * small set of shared properties. One name property feeds every name, label and title accessor,
 * and its listener passes each rename on to the registered ValueListeners. Devices are kept in two
 * parallel structures, devices and deviceContainer, which insertDevice and removeDevice always
 * update at the same index. The document link is used only when it is a CurrentProject, to reach
 * sibling tracks, the selected device and media references; without one, the track acts as a track
 * on its own.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.GroupTrack;
import com.drarovan.flt.document.core.iface.TrackHandle;
import unnamed.Attachment;
import unnamed.ColorValue;
import unnamed.Component;
import unnamed.DeviceChainSource;
import unnamed.DisplayName;
import unnamed.OnOffSetting;
import unnamed.TrackDevice;
import unnamed.ValueListener;

import java.util.ArrayList;
import java.util.List;

public class ProjectTrack implements unnamed.Track, unnamed.TrackContext, GroupTrack, TrackHandle, TrackHandle.Status, DeviceChainSource, DisplayName,
        com.drarovan.flt.document.core.iface.TrackContainer, unnamed.TrackSettings, com.drarovan.flt.document.core.iface.InspectedItem, unnamed.dgq
{
    /**
     * A single property shared by nameProperty, getNameValue, getLabelValue, titleModel, getName
     * and the chain's name value, so setValue reaches all of them.
     */
    private final Component.Prop name = new Component.Prop( null );
    private final Component.Prop toggleState = new Component.Prop( null );
    /**
     * Drives isDeactivated, getStateValue and isSettingEnabled.
     */
    private final OnOffSetting active = new OnOffSetting( "active", true );
    private final Component.Prop collapsed = new Component.Prop( null );
    private final Component.Prop height = new Component.Prop( null );
    private final Component.Prop childTracksShown = new Component.Prop( null );
    private final TrackRouting routing = new TrackRouting();
    private final OnOffSetting solo = new OnOffSetting( false );
    private final OnOffSetting mute = new OnOffSetting( false );
    private final OnOffSetting arm = new OnOffSetting( "arm", false );
    private final OnOffSetting bank = new OnOffSetting( false );
    private final MixerParameter pan = new MixerParameter( this, "Pan", -1.0, 1.0 );
    private final ColorValue color;
    private final List<ValueListener> listeners = new ArrayList<>();
    private final List<Attachment> attachments = new ArrayList<>();
    /**
     * Created the first time getTrackDevice is called.
     */
    private TrackDevice trackDevice;
    /**
     * Field initializers run in the order they are written, so mute and solo are already set when
     * Chain's constructor passes them to its superclass. The fader spans -60 to 6 and is what
     * getVolume returns.
     */
    private final Chain chain = new Chain( new MixerParameter( this, "Volume", -60.0, 6.0 ) );
    private final DeviceChain devices = new DeviceChain();
    private final ChainContainer deviceContainer = new ChainContainer();
    private final List<ProjectClip> clips = new ArrayList<>();
    /**
     * May or may not be a CurrentProject. Without one, getGroupTracks holds only this track,
     * getPartCount is 0 and devices get no media reference.
     */
    private final Document document;

    /**
     * The display defaults are set here: toggleState is TRUE, collapsed is FALSE and child tracks
     * are shown, while height stays null.
     */
    public ProjectTrack( Document document, String name, ColorValue color )
    {
        this.document = document;
        this.name.set( name );
        this.color = color;
        toggleState.set( Boolean.TRUE );
        collapsed.set( Boolean.FALSE );
        childTracksShown.set( Boolean.TRUE );
        this.name.addListener( v -> listeners.forEach( l -> l.eventOccurred( v ) ) );
    }

    public Chain getChain()
    {
        return chain;
    }

    public DeviceChain getDevices()
    {
        return devices;
    }

    public ChainContainer getDeviceContainer()
    {
        return deviceContainer;
    }

    public List<ProjectClip> getClips()
    {
        return clips;
    }

    public List<ProjectDevice> getProjectDevices()
    {
        // A new list is built on each call, so changing it does not change the chain. Every device
        // in the chain must be a ProjectDevice or the cast fails.
        List<ProjectDevice> list = new ArrayList<>();
        for ( Object device : devices.getDevices() )
        {
            list.add( (ProjectDevice) device );
        }
        return list;
    }

    public List<java.io.File> getDeviceFiles()
    {
        List<java.io.File> files = new ArrayList<>();
        addFiles( getProjectDevices(), files );
        return files;
    }

    /**
     * Depth first: each device's own file comes before the files of devices in its pads' drum
     * chains. A device A with a file, whose pad chain holds B with a file, gives [A, B].
     */
    private static void addFiles( List<?> devices, List<java.io.File> files )
    {
        for ( Object item : devices )
        {
            ProjectDevice device = (ProjectDevice) item;
            if ( device.getLocation() != null && device.getLocation().getFile() != null )
            {
                files.add( device.getLocation().getFile() );
            }
            for ( Object pad : device.getPads() )
            {
                addFiles( ( (DrumChain) ( (unnamed.PadSlot) pad ).getChain() ).getDeviceChain().getDevices(), files );
            }
        }
    }

    public ProjectDevice addDevice( String name, com.drarovan.base.io.FileLocation location )
    {
        // Appends the device, since the index equals the current count.
        return insertDevice( name, location, devices.getDeviceCount() );
    }

    private ProjectDevice insertDevice( String name, com.drarovan.base.io.FileLocation location, int index )
    {
        // A name ending in ".nitro" selects NitroDevice.
        ProjectDevice device = name.endsWith( ".nitro" ) ? new NitroDevice( name, this, location ) : new ProjectDevice( name, this, location );
        // A device with a zone in a CurrentProject gets a retained media reference built from its
        // file name; this step needs location and its file to be non-null. removeDevice releases
        // the reference.
        if ( device.getZone() != null && document instanceof CurrentProject project )
        {
            device.reference = project.getMediaFiles().resolveReference( new unnamed.ProjectReference( new unnamed.ProjectFile( location.getFile().getName(), "", null, unnamed.SampleFileReference.fromFile( location.getFile() ) ) ) );
            device.reference.retain();
        }
        devices.insertDevice( device, index );
        deviceContainer.insertChild( device, index );
        return device;
    }

    public ProjectDevice replaceDevice( ProjectDevice old, String name, com.drarovan.base.io.FileLocation location )
    {
        // The new device goes in at the old one's index, which pushes the old one up by one before
        // it is removed. An old device at 2 moves to 3, so the new one ends up at 2.
        ProjectDevice device = insertDevice( name, location, devices.indexOfDevice( old ) );
        removeDevice( old );
        return device;
    }

    public void removeDevice( ProjectDevice device )
    {
        if ( device.reference != null )
        {
            device.reference.release();
        }
        // When only one device is left, both structures are cleared as a whole rather than having
        // the device removed from each.
        if ( devices.getDeviceCount() == 1 )
        {
            devices.removeAllDevices();
            deviceContainer.clear();
        }
        else
        {
            devices.removeDevice( device );
            deviceContainer.removeChild( device, false );
        }
    }

    @Override
    public List<DeviceChain> getNestedChains()
    {
        // Goes one level deep only, through the kit chains of this track's own devices, unlike
        // addFiles, which recurses.
        List<DeviceChain> chains = new ArrayList<>();
        for ( ProjectDevice device : getProjectDevices() )
        {
            for ( DrumChain chain : device.getKit().getChains() )
            {
                chains.add( chain.getDeviceChain() );
            }
        }
        return chains;
    }

    public OnOffSetting getSolo()
    {
        return solo;
    }

    public OnOffSetting getMute()
    {
        return mute;
    }

    public OnOffSetting getArm()
    {
        return arm;
    }

    public MixerParameter getVolume()
    {
        return chain.fader;
    }

    public MixerParameter getPan()
    {
        return pan;
    }

    public List<Send> getSends()
    {
        List<Send> sends = new ArrayList<>();
        // One Send per other track in the project; a track with no CurrentProject has no sends.
        for ( ProjectTrack target : getGroupTracks() )
        {
            if ( target != this )
            {
                sends.add( new Send( target ) );
            }
        }
        return sends;
    }

    @Override
    public List<ProjectTrack> getGroupTracks()
    {
        return document instanceof CurrentProject project ? project.getProjectTracks() : List.of( this );
    }

    @Override
    public void qSq( unnamed.ValueSink field, com.drarovan.ramona.core.KNA owner )
    {
    }

    public List<Attachment> getAttachments()
    {
        return attachments;
    }

    @Override
    public Object getValue()
    {
        return name.get();
    }

    @Override
    public void setValue( String value )
    {
        name.set( value );
    }

    @Override
    public String toString()
    {
        return String.valueOf( name.get() );
    }

    @Override
    public DisplayName getDisplayName()
    {
        return this;
    }

    @Override
    public boolean isDeactivated()
    {
        // Anything other than TRUE, including null, counts as deactivated.
        return !Boolean.TRUE.equals( active.get() );
    }

    @Override
    public TrackDevice getTrackDevice()
    {
        if ( trackDevice == null )
        {
            trackDevice = TrackDevice.create( this );
        }
        return trackDevice;
    }

    @Override
    public void addListener( ValueListener listener )
    {
        listeners.add( listener );
    }

    @Override
    public void removeListener( ValueListener listener )
    {
        listeners.remove( listener );
    }

    @Override
    public int getPartCount()
    {
        // This is the pad count of the project's selected device, but only when that device
        // belongs to this track; otherwise it is 0.
        ProjectDevice device = document instanceof CurrentProject project ? project.getSelectedDevice() : null;
        return device != null && device.getTrack() == this ? device.getPads().size() : 0;
    }

    @Override
    public com.drarovan.flt.document.core.iface.Track getTrack()
    {
        return this;
    }

    @Override
    public Object getPartName()
    {
        return this;
    }

    @Override
    public TrackHandle handle()
    {
        return this;
    }

    @Override
    public com.drarovan.flt.document.core.iface.Track track()
    {
        return this;
    }

    @Override
    public TrackHandle.Status status()
    {
        return this;
    }

    @Override
    public Component.Prop active()
    {
        return active;
    }

    @Override
    public Component.Prop toggleState()
    {
        return toggleState;
    }

    @Override
    public Component.Prop nameProperty()
    {
        return name;
    }

    @Override
    public TitleModel titleModel()
    {
        return () -> name;
    }

    @Override
    public Name getName()
    {
        return () -> name;
    }

    @Override
    public Component.Prop childTracksShown()
    {
        return childTracksShown;
    }

    @Override
    public TrackRouting getRouting()
    {
        return routing;
    }

    @Override
    public List<unnamed.PartSlot> getSlots()
    {
        // Slot 0 is the whole chain, flagged true. Each device then follows at its 1-based
        // position, so two devices give slots 0, 1 and 2.
        List<unnamed.PartSlot> slots = new ArrayList<>();
        slots.add( new unnamed.PartSlot( 0, devices, true ) );
        for ( Object device : devices.getDevices() )
        {
            slots.add( new unnamed.PartSlot( slots.size(), (unnamed.DeviceNode) device, false ) );
        }
        return slots;
    }

    @Override
    public GroupTrack getGroupTrack()
    {
        return null;
    }

    @Override
    public OnOffSetting getBank()
    {
        return bank;
    }

    @Override
    public Object getColor()
    {
        return color;
    }

    @Override
    public Object getPrimaryName()
    {
        return this;
    }

    @Override
    public Object getSecondaryName()
    {
        return null;
    }

    @Override
    public Component.Prop getCollapseState()
    {
        return collapsed;
    }

    @Override
    public Component.Prop getStateValue()
    {
        return active;
    }

    @Override
    public unnamed.TrackContext getChildContext()
    {
        return this;
    }

    @Override
    public Attacher getAttacher()
    {
        // Each call returns a new attacher, but all of them share the attachments list; detach
        // ignores target.
        return new Attacher()
        {
            @Override
            public Attachment attach( Document document, Component frame )
            {
                Attachment attachment = new Attachment( frame );
                attachments.add( attachment );
                return attachment;
            }

            @Override
            public void detach( Object target, Attachment attachment )
            {
                attachments.remove( attachment );
            }
        };
    }

    @Override
    public Component.Prop getHeightValue()
    {
        return height;
    }

    @Override
    public DeviceChainSource getChainDevice()
    {
        return this;
    }

    @Override
    public Component.Prop getNameValue()
    {
        return name;
    }

    @Override
    public IconSource getIconSource()
    {
        return () -> null;
    }

    @Override
    public Object getLabelValue()
    {
        return name;
    }

    @Override
    public Source getSource()
    {
        // The row holds getSends as a method reference, so the sends are computed when the row is
        // read, not when getSource is called.
        return () -> List.of( (unnamed.RowData) this::getSends );
    }

    @Override
    public Object getDetailValue()
    {
        return chain.getFaderValue();
    }

    @Override
    public ColorValue getHoleColor()
    {
        return ColorValue.named( "Hole (dark)", null );
    }

    @Override
    public ColorValue getSpacerColor()
    {
        return color;
    }

    @Override
    public StyleSheet getStyleSheet()
    {
        // Each call builds a new Style that is enabled and carries the height property.
        return () -> new Style( true, height );
    }

    @Override
    public boolean isSettingEnabled()
    {
        return !isDeactivated();
    }

    @Override
    public boolean isFlagSet()
    {
        return Boolean.TRUE.equals( collapsed.get() );
    }

    /**
     * A send to another track, labelled by that track, with the AUTO send mode as its icon.
     */
    public record Send( ProjectTrack target ) implements unnamed.SlotData
    {
        @Override
        public Label getLabel()
        {
            return () -> target;
        }

        @Override
        public Object getIcon()
        {
            return unnamed.SendMode.AUTO;
        }
    }

    /**
     * The record components are named getName and getColor, so their accessors implement the
     * interfaces' methods directly.
     */
    public record TrackColor( String getName, unnamed.Color getColor ) implements ColorValue, unnamed.LayerFill
    {
    }

    public record Style( boolean isSettingEnabled, Object getContentSetting ) implements unnamed.StyleSettings
    {
        @Override
        public unnamed.StyleSettings copy()
        {
            // Copies the references, so the copy shares the same content setting object.
            return new Style( isSettingEnabled, getContentSetting );
        }
    }

    /**
     * An inner class, so it reads the enclosing track's document, name, mute and solo; getOwner
     * returns that track.
     */
    public class Chain extends ChainChannel implements unnamed.ChainContext, com.drarovan.flt.document.core.iface.DocumentOwner
    {
        private final MixerParameter fader;

        Chain( MixerParameter fader )
        {
            super( fader, mute, solo );
            this.fader = fader;
        }

        @Override
        public Document getDocument()
        {
            return document;
        }

        @Override
        public unnamed.ChainModel getChainModel()
        {
            return this;
        }

        @Override
        public Object getOwner()
        {
            return ProjectTrack.this;
        }

        @Override
        public NameValue getNameValue()
        {
            return new NameValue()
            {
                @Override
                public String asText( java.util.Set<unnamed.TextOption> options )
                {
                    return String.valueOf( name.get() );
                }

                @Override
                public String toString()
                {
                    return asText( java.util.Set.of() );
                }
            };
        }
    }
}
