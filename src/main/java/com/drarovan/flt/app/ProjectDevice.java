/*
 * A device on a project track whose kind depends on its file location. The constructor tries a
 * sample zone first, used when the file extension is one Java Sound can write. It then opens a
 * plugin instance from the file, and loads an audio-system handle only when a plugin opened. A
 * location that yields neither a zone nor a plugin marks a preset, and a preset can load a drum
 * kit. The name and enabled flag feed a DeviceChain state object, and a descriptor is built lazily
 * and dropped on rename. Most interface methods return fixed values or delegate to the name, track
 * and location.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.master.device.Device;
import unnamed.DeviceDocument;
import unnamed.ModelAccessor;
import unnamed.PartRef;
import unnamed.StateAccessor;
import unnamed.Tag;
import unnamed.ValueListener;

import java.util.List;

public class ProjectDevice extends Device implements unnamed.DeviceRef, com.drarovan.ramona.core.DeviceNode, unnamed.ChildDevice, unnamed.DeviceInstance, unnamed.InstrumentDevice,
        unnamed.VoiceDeviceModel, unnamed.HelpSource, unnamed.Module, unnamed.PresetRef
{
    private final unnamed.Component appearance = new unnamed.Component();
    /**
     * Holds the custom name and enabled flag that getName and isEnabled read.
     */
    private final DeviceChain state;
    /**
     * Built with rename as its handler, so name changes reach the state and the cached descriptor.
     */
    private final unnamed.Component.Prop customName = new unnamed.Component.Prop( this::rename );
    private final unnamed.BoolValue enabled = new unnamed.BoolValue( true )
    {
        @Override
        public String toString()
        {
            return "Enabled";
        }
    };
    /**
     * Pairs the user enabled flag with a second flag that starts true.
     */
    private final unnamed.DeviceInstance.Enablement enablement = new unnamed.DeviceInstance.Enablement( enabled, new unnamed.BoolValue( true ) );
    private final DeviceVoices voices;
    private final unnamed.ViewContext.Option mpe = new unnamed.ViewContext.Option();
    private final unnamed.Component.Prop mpeMode = new unnamed.Component.Prop( null );
    /**
     * MPE range parameter starting at 48.
     */
    private final DeviceVoices.Param mpeRange = new DeviceVoices.Param( "MPE Range", 48 );
    private final DrumKit kit;
    private final ProjectDeviceDocument document = new ProjectDeviceDocument( this );
    private final Output output = new Output();
    private unnamed.DeviceDescriptor definition;
    private final String name;
    private final ProjectTrack track;
    private final com.drarovan.base.io.FileLocation location;
    private final SampleZone zone;
    private final unnamed.PluginInstance plugin;
    private final unnamed.DeviceHandle handle;
    private DrumPad pad;
    /**
     * Key of the pad holding this device, -1 when none; the device-taking pad constructor and
     * insertDevice set it.
     */
    int padKey = -1;
    /**
     * When set, getLocation takes the file from this reference instead of the construction
     * location.
     */
    unnamed.ProjectReference reference;
    private final unnamed.DevicePanelList panelLayouts = new unnamed.DevicePanelList();
    private com.drarovan.ramona.core.RefNode parent;

    public ProjectDevice( String name, ProjectTrack track, com.drarovan.base.io.FileLocation location )
    {
        this.name = name;
        state = new DeviceChain( name );
        this.track = track;
        kit = new DrumKit( track );
        this.location = location;
        // Only a location whose file name ends in a writable audio extension gets a sample zone;
        // with no location there is no zone, plugin or handle.
        zone = location != null && isSample( location.getFile().getName() ) ? new SampleZone( location, this ) : null;
        plugin = location != null ? PluginServices.openInstance( location.getFile() ) : null;
        // An audio-system handle is loaded only when a plugin instance was obtained.
        handle = plugin != null ? Application.getInstance().getAudioSystem().load( this, name ) : null;
        // Voice settings are told whether this is a sample device.
        voices = new DeviceVoices( zone != null );
        customName.set( name );
        // Keeps the state's enabled flag in step with the enabled value; anything other than
        // Boolean.TRUE disables it.
        enabled.addListener( v -> state.setEnabled( Boolean.TRUE.equals( v ) ) );
        // The kit is read only after every field is set, because readKit builds pads and child
        // devices that use the kit and the track.
        if ( isPreset() )
        {
            readKit( location.getFile() );
        }
    }

    private void readKit( java.io.File file )
    {
        try
        {
            List<ProjectDocumentReader.DeviceEntry> entries = new ProjectDocumentReader( file ).getDevices();
            // The loop body runs only when the file lists more than one device, so a single-device
            // preset gives no pads; each entry becomes a pad holding its own child device.
            for ( int i = 0; entries.size() > 1 && i < entries.size(); i++ )
            {
                ProjectDocumentReader.DeviceEntry entry = entries.get( i );
                // Entries without a pitch get key 36 plus their index, so a third entry (i = 2)
                // with no pitch lands on key 38.
                new DrumPad( kit, entry.pitch() < 0 ? 36 + i : entry.pitch(), new ProjectDevice( entry.name(), track, entry.location() ) );
            }
        }
        catch ( java.io.IOException | RuntimeException e )
        {
            // A read or runtime failure is only logged, so construction still succeeds with
            // whatever pads were made before it.
            unnamed.Logging.MAIN.info( "Device " + name + " holds no kit: " + e.getMessage() );
        }
    }

    private void rename( Object value )
    {
        // Storing an empty custom name when the value equals the original name makes getName fall
        // back to that name.
        state.setCustomName( value == null || value.equals( name ) ? "" : value.toString() );
        unnamed.DeviceDescriptor old = definition;
        // The cached descriptor is dropped so the next getDefinition builds one with the new name;
        // if the old one had focus, focus moves to the rebuilt descriptor.
        definition = null;
        if ( old != null && unnamed.Selection.get().focusedItem().get() == old )
        {
            unnamed.Selection.get().focusedItem().set( getDefinition() );
        }
    }

    @Override
    public List<?> getPads()
    {
        // Only slots that hold a chain count as pads.
        return kit.getMachine().getSlots().stream().filter( p -> p.getChain() != null ).toList();
    }

    @Override
    public void closePanel()
    {
        unnamed.DeviceRef.super.closePanel();
        // Also closes every open device panel whose owning window refers to this exact device.
        for ( unnamed.Component screen : unnamed.Screens.all() )
        {
            if ( screen instanceof unnamed.DevicePanel panel && panel.getOwner() instanceof DeviceWindow window && window.getRef() == this )
            {
                unnamed.Screens.close( panel );
            }
        }
    }

    @Override
    public void setOwner( unnamed.ValueSink atom, com.drarovan.ramona.core.ModelObject owner )
    {
        unnamed.DeviceRef.super.setOwner( atom, owner );
    }

    public boolean isPreset()
    {
        // A preset is a located file that is neither a sample nor an openable plugin.
        return location != null && zone == null && plugin == null;
    }

    public DrumKit getKit()
    {
        return kit;
    }

    public ProjectTrack getTrack()
    {
        return track;
    }

    public static boolean isSample( String file )
    {
        // Matches case-insensitively on the extension after a dot, so KICK.WAV matches if wav is
        // listed.
        for ( javax.sound.sampled.AudioFileFormat.Type type : javax.sound.sampled.AudioSystem.getAudioFileTypes() )
        {
            if ( file.toLowerCase().endsWith( "." + type.getExtension() ) )
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public unnamed.ContainerNodeBase getParent()
    {
        return (unnamed.ContainerNodeBase) parent;
    }

    @Override
    public void setParent( unnamed.ChildListField field, com.drarovan.ramona.core.RefNode parent )
    {
        this.parent = parent;
    }

    public com.drarovan.base.io.FileLocation getLocation()
    {
        // A set reference overrides the stored location; with no reference, the construction
        // location is returned, which may be null.
        return reference == null ? location : new com.drarovan.base.io.FileLocation( reference.getFile().getFile() );
    }

    public SampleZone getZone()
    {
        return zone;
    }

    public DrumPad getPad()
    {
        if ( pad == null )
        {
            // The first call takes the first machine slot, or creates an empty pad on key 36 if
            // there is none; later calls return that same pad.
            pad = kit.getMachine().getSlots().isEmpty() ? new DrumPad( kit, 36 ) : (DrumPad) kit.getMachine().getSlots().get( 0 );
        }
        return pad;
    }

    @Override
    public DeviceDocument getDocument()
    {
        return document;
    }

    @Override
    public PartRef getDevice()
    {
        return track;
    }

    @Override
    public void addListener( ValueListener listener )
    {
    }

    @Override
    public void removeListener( ValueListener listener )
    {
    }

    @Override
    public ModelAccessor getModelAccessor()
    {
        return null;
    }

    @Override
    public com.drarovan.ramona.core.Prototype getPrototype()
    {
        return null;
    }

    @Override
    public StateAccessor getStateAccessor()
    {
        return null;
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getCopy()
    {
        // A copy is rebuilt from the name, track and current location, so a custom name, the
        // enabled state and the kit's pads are not carried over; a preset copy reads its kit file
        // again.
        return new ProjectDevice( name, track, getLocation() );
    }

    @Override
    public boolean isEnabled()
    {
        return state.isEnabled();
    }

    @Override
    public com.drarovan.ramona.core.BooleanReference getDevicesParameter()
    {
        return null;
    }

    @Override
    public String getName()
    {
        // An empty custom name means none was set, so the original name is used.
        return state.getCustomName().isEmpty() ? name : state.getCustomName();
    }

    @Override
    public String getVendor()
    {
        return unnamed.ApplicationInfo.CURRENT.getProductName();
    }

    @Override
    public Object getMpeMode()
    {
        return mpeMode;
    }

    @Override
    public Object getMpeEnabled()
    {
        return mpe;
    }

    @Override
    public Object getMpeRange()
    {
        return mpeRange;
    }

    @Override
    public Object getMpeSupported()
    {
        // Only sample devices report MPE support.
        return zone != null;
    }

    @Override
    public unnamed.Side getSide()
    {
        return unnamed.Side.NONE;
    }

    @Override
    public List<?> getRoutings()
    {
        return getPorts();
    }

    @Override
    public List<unnamed.AbstractView.Node> getPorts()
    {
        return List.of( output );
    }

    @Override
    public List<Tag> getTags()
    {
        return List.of();
    }

    @Override
    public String getTitle()
    {
        return getName();
    }

    @Override
    public String getDescription()
    {
        return "";
    }

    @Override
    public String getCreator()
    {
        return "";
    }

    @Override
    public String getCategory()
    {
        return "";
    }

    @Override
    public com.drarovan.ramona.core.EnumValue getDeviceType()
    {
        return null;
    }

    @Override
    public String getComment()
    {
        return "";
    }

    @Override
    public Object getDragObject()
    {
        return this;
    }

    @Override
    public Object getDragKind()
    {
        return null;
    }

    @Override
    public Object getDragOrigin()
    {
        return track;
    }

    @Override
    public Object getDragLabel()
    {
        return getName();
    }

    @Override
    public Object getPresetName()
    {
        // With a location, the preset name is the file name from getLocation; otherwise it is the
        // display name.
        return new unnamed.NamedValue( location == null ? getName() : getLocation().getFile().getName() );
    }

    @Override
    public Object findAncestor( Class<?> type )
    {
        return type.isInstance( track ) ? track : null;
    }

    @Override
    public Object trackDeactivated()
    {
        return track.isDeactivated();
    }

    @Override
    public unnamed.DeviceModel getModel()
    {
        // Sample and plugin devices are their own model; other devices get a new native model on
        // each call.
        return zone != null || plugin != null ? this : new NativeModel();
    }

    @Override
    public DeviceVoices getVoiceSettings()
    {
        return voices;
    }

    @Override
    public unnamed.PluginInstance pluginInstance()
    {
        return plugin;
    }

    public unnamed.DeviceHandle getHandle()
    {
        return handle;
    }

    @Override
    public unnamed.DeviceDescriptor getDefinition()
    {
        // Built on first use and cached until rename clears it.
        if ( definition == null )
        {
            definition = new ProjectDeviceDescriptor( this );
        }
        return definition;
    }

    public unnamed.DevicePanelList getPanelLayouts()
    {
        return panelLayouts;
    }

    public unnamed.Component getAppearance()
    {
        return appearance;
    }

    public unnamed.Component.Prop nameProperty()
    {
        return customName;
    }

    public unnamed.DeviceInstance.Enablement getEnablement()
    {
        return enablement;
    }

    @Override
    public String toString()
    {
        return getName();
    }

    /**
     * The single output port, whose displayed value follows the device's current name.
     */
    private final class Output implements unnamed.ParamNode, unnamed.ChainParam, unnamed.StringProperty
    {
        @Override
        public String getName()
        {
            return "device_output";
        }

        @Override
        public com.drarovan.ramona.core.ModelObject getParent()
        {
            return ProjectDevice.this;
        }

        @Override
        public unnamed.Side getSide()
        {
            return unnamed.Side.RIGHT;
        }

        @Override
        public unnamed.Param getParam()
        {
            return this;
        }

        @Override
        public com.drarovan.ramona.core.Parameter getOption( int index )
        {
            return null;
        }

        @Override
        public unnamed.StringProperty getDisplay()
        {
            return this;
        }

        @Override
        public String getValue()
        {
            return ProjectDevice.this.getName();
        }
    }

    /**
     * Model for devices that are neither sample nor plugin; it delegates document, track, name and
     * vendor to the outer device.
     */
    private final class NativeModel implements unnamed.DeviceModel, unnamed.NativeDevice
    {
        @Override
        public DeviceDocument getDocument()
        {
            return document;
        }

        @Override
        public PartRef getDevice()
        {
            return track;
        }

        @Override
        public void addListener( ValueListener listener )
        {
        }

        @Override
        public void removeListener( ValueListener listener )
        {
        }

        @Override
        public String getName()
        {
            return ProjectDevice.this.getName();
        }

        @Override
        public String getVendor()
        {
            return ProjectDevice.this.getVendor();
        }

        @Override
        public unnamed.DeviceLayout getLayout()
        {
            return null;
        }
    }
}
