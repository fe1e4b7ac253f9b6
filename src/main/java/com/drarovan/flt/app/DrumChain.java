package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.DeviceInfo;
import unnamed.Component;
import unnamed.PadChain;
import unnamed.ValueListener;

import java.util.ArrayList;
import java.util.List;

public class DrumChain implements PadChain, unnamed.PadChannel, unnamed.ChainSlots, unnamed.ChainValue, DeviceInfo, DeviceInfo.Category, PadChain.ColorSetting,
        com.drarovan.flt.document.core.iface.IdentifiedObject
{
    private final DrumKit kit;
    private final Component.Prop name = new Component.Prop( null );
    private final unnamed.ObservableFlag mute = new unnamed.ObservableFlag();
    private final SampleZone.Flag solo = new SampleZone.Flag();
    private final SampleZone.Flag mutedBySolo = new SampleZone.Flag();
    private final SampleZone.Flag enabled = new SampleZone.Flag();
    private final DeviceChain deviceChain = new DeviceChain();
    private final Parameter trigger = new Parameter( 0.0 );
    private final Parameter level = new Parameter( 1.0 );
    private final Component.Prop selection = new Component.Prop( null );
    private final List<ValueListener> soloListeners = new ArrayList<>();

    public DrumChain( DrumKit kit, String name )
    {
        this.kit = kit;
        this.name.set( name );
        enabled.setValue( true );
        selection.set( false );
        solo.addListener( v -> soloListeners.forEach( l -> l.valueChanged( this::get ) ) );
        kit.addChain( this );
    }

    @Override
    public String getName()
    {
        return (String) name.get();
    }

    @Override
    public Object getNameValue()
    {
        return name;
    }

    @Override
    public DeviceInfo getInfo()
    {
        return this;
    }

    @Override
    public Category getCategory()
    {
        return this;
    }

    @Override
    public Object getColor()
    {
        return null;
    }

    @Override
    public Object getValue()
    {
        return null;
    }

    @Override
    public unnamed.PadChannel getChannel()
    {
        return this;
    }

    @Override
    public unnamed.ObservableFlag getMute()
    {
        return mute;
    }

    @Override
    public com.drarovan.ramona.core.BooleanValue getSolo()
    {
        return solo;
    }

    @Override
    public com.drarovan.ramona.core.BooleanValue getMutedBySolo()
    {
        return mutedBySolo;
    }

    @Override
    public com.drarovan.ramona.core.BooleanValue getEnabledValue()
    {
        return enabled;
    }

    public DeviceChain getDeviceChain()
    {
        return deviceChain;
    }

    @Override
    public Object getTriggerValue()
    {
        return trigger;
    }

    @Override
    public Object getLevelValue()
    {
        return level;
    }

    @Override
    public Object getSelection()
    {
        return selection;
    }

    @Override
    public ColorSetting getColorSetting()
    {
        return this;
    }

    @Override
    public Object getFeature( Class type )
    {
        return type.isInstance( kit.getMachine() ) ? kit.getMachine() : type.isInstance( this ) ? this : null;
    }

    @Override
    public void select()
    {
        kit.select( this );
        selection.set( true );
    }

    @Override
    public boolean isReadOnly()
    {
        return false;
    }

    @Override
    public unnamed.ChainValue getChainState()
    {
        return this;
    }

    @Override
    public PadChain get()
    {
        return solo.getValue() ? this : null;
    }

    @Override
    public void addListener( ValueListener listener )
    {
        soloListeners.add( listener );
    }

    @Override
    public void removeListener( ValueListener listener )
    {
        soloListeners.remove( listener );
    }

    @Override
    public String toString()
    {
        return getName();
    }

    private static class Parameter extends Component.Prop implements unnamed.ParameterValue
    {
        Parameter( double value )
        {
            super( null );
            set( value );
        }
    }
}
