/*
 * Adapts a ProjectTrack to the inspector and meter interfaces, passing name, activity, arm,
 * volume, pan, solo, mute and detail lookups straight to the track. It owns two toggles, all and
 * same, which both start false. It also owns a registry through which it announces itself as the
 * change event. Toggling all fires the registry and switches getSelection between the track's
 * group tracks and an empty list.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.InspectedItem;
import unnamed.Component;
import unnamed.MeterLevels;
import unnamed.MeterSource;

public class TrackInspectorData implements unnamed.InspectorData, unnamed.InspectorData.MeterData, unnamed.ChangeEvent
{
    private final ProjectTrack track;
    private final Component.Prop all = new Component.Prop( null );
    private final Component.Prop same = new Component.Prop( null );
    private final unnamed.Registry registry = new unnamed.Registry();

    public TrackInspectorData( ProjectTrack track )
    {
        this.track = track;
        all.set( Boolean.FALSE );
        // Only the all toggle notifies listeners; changing same fires nothing.
        all.addListener( v -> registry.fire( this ) );
        same.set( Boolean.FALSE );
    }

    @Override
    public Object getHeaderData()
    {
        // Returns the same name property as getName, so the header and the meter name show one
        // value.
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
        return track.getVolume();
    }

    @Override
    public Object getPan()
    {
        return track.getPan();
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
        // Creates a new meter source on each call; every read asks MeterLevels for the track's
        // current peak.
        return (MeterSource) () -> MeterLevels.peakDb( track );
    }

    @Override
    public unnamed.Registry getRegistry()
    {
        return registry;
    }

    @Override
    public java.util.List<?> getSelection()
    {
        // A null or false toggle gives the immutable empty list; only Boolean.TRUE selects the
        // group tracks.
        return Boolean.TRUE.equals( all.get() ) ? track.getGroupTracks() : java.util.List.of();
    }

    @Override
    public InspectedItem getTrack()
    {
        return track;
    }
}
