package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.InspectedItem;
import unnamed.Component;
import unnamed.MeterLevels;
import unnamed.MeterSource;

public class TrackInspectorData implements unnamed.InspectorData, unnamed.InspectorData.MeterData
{
    private final ProjectTrack track;
    private final Component.Prop pan = new Component.Prop( null );
    private final Component.Prop all = new Component.Prop( null );
    private final Component.Prop same = new Component.Prop( null );

    public TrackInspectorData( ProjectTrack track )
    {
        this.track = track;
        pan.set( 0.0 );
        all.set( Boolean.FALSE );
        same.set( Boolean.FALSE );
    }

    @Override
    public Object getHeaderData()
    {
        return track.nameProperty();
    }

    @Override
    public Object getPrimaryState()
    {
        return track.active();
    }

    @Override
    public Object getSecondaryState()
    {
        return track.getArm();
    }

    @Override
    public MeterData getMeterData()
    {
        return this;
    }

    @Override
    public Object getName()
    {
        return track.nameProperty();
    }

    @Override
    public Object getInfo()
    {
        return track.getDetailValue();
    }

    @Override
    public Object getAllState()
    {
        return all;
    }

    @Override
    public Object getSameState()
    {
        return same;
    }

    @Override
    public Object getVolume()
    {
        return track.getChain().getFaderValue();
    }

    @Override
    public Object getPan()
    {
        return pan;
    }

    @Override
    public Object getSoloState()
    {
        return track.getSolo();
    }

    @Override
    public Object getMuteState()
    {
        return track.getMute();
    }

    @Override
    public Object getSource()
    {
        return (MeterSource) () -> MeterLevels.peakDb( track );
    }

    @Override
    public InspectedItem getTrack()
    {
        return track;
    }
}
