package com.drarovan.flt.app;

import com.drarovan.flt.document.core.master.device.Device;
import unnamed.DeviceDocument;
import unnamed.ModelAccessor;
import unnamed.PartRef;
import unnamed.StateAccessor;
import unnamed.Tag;
import unnamed.ValueListener;

import java.util.List;

public class ProjectDevice extends Device implements unnamed.DeviceRef, com.drarovan.ramona.core.DeviceNode, unnamed.ChildDevice, unnamed.DeviceInstance
{
    private final unnamed.Component appearance = new unnamed.Component();
    private final unnamed.Component.Prop customName = new unnamed.Component.Prop( null );
    private final unnamed.DeviceInstance.Enablement enablement = new unnamed.DeviceInstance.Enablement( new unnamed.BoolValue( true ), new unnamed.BoolValue( true ) );
    private unnamed.DeviceDescriptor definition;
    private final String name;
    private final ProjectTrack track;
    private final com.drarovan.base.io.FileLocation location;
    private final SampleZone zone;
    private final unnamed.PluginInstance plugin;
    private final unnamed.DeviceHandle handle;
    private DrumPad pad;
    private final unnamed.DevicePanelList panelLayouts = new unnamed.DevicePanelList();
    private com.drarovan.ramona.core.RefNode parent;

    public ProjectDevice( String name, ProjectTrack track, com.drarovan.base.io.FileLocation location )
    {
        this.name = name;
        this.track = track;
        this.location = location;
        zone = location != null && isSample( location.getFile().getName() ) ? new SampleZone( location, this ) : null;
        plugin = location != null ? PluginServices.openInstance( location.getFile() ) : null;
        handle = plugin != null ? Application.getInstance().getAudioSystem().load( this, name ) : null;
    }

    private static boolean isSample( String file )
    {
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
    public com.drarovan.ramona.core.RefNode getParent()
    {
        return parent;
    }

    @Override
    public void setParent( unnamed.ChildListField field, com.drarovan.ramona.core.RefNode parent )
    {
        this.parent = parent;
    }

    public com.drarovan.base.io.FileLocation getLocation()
    {
        return location;
    }

    public SampleZone getZone()
    {
        return zone;
    }

    public DrumPad getPad()
    {
        if ( pad == null )
        {
            pad = new DrumPad( new DrumKit(), 36 );
        }
        return pad;
    }

    @Override
    public DeviceDocument getDocument()
    {
        return null;
    }

    @Override
    public PartRef getDevice()
    {
        return null;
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
        return new ProjectDevice( name, track, location );
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    @Override
    public com.drarovan.ramona.core.BooleanReference getDevicesParameter()
    {
        return null;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public List<Tag> getTags()
    {
        return List.of();
    }

    @Override
    public String getTitle()
    {
        return name;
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
        return name;
    }

    @Override
    public Object getPresetName()
    {
        return name;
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
        return this;
    }

    @Override
    public unnamed.VoiceSettings getVoiceSettings()
    {
        return null;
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
        return name;
    }
}
