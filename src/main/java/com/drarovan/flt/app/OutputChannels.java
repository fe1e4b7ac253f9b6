/*
 * A boolean parameter bound to a track's routing that mirrors its value into the routing state as
 * one of two string constants: the shown constant for true, the hidden one for false.
 */
package com.drarovan.flt.app;

import unnamed.MappingWidget;
import unnamed.PanelOwner;

public class OutputChannels extends unnamed.BaseParameter
{
    static final String SHOWN = "output_channels_shown";
    static final String HIDDEN = "output_channels_hidden";

    private final TrackRouting routing;

    OutputChannels( TrackRouting routing )
    {
        this.routing = routing;
        setSource( routing );
    }

    @Override
    public boolean isBound()
    {
        // It counts as bound while a source is set, which the constructor does with the routing.
        return getSource() != null;
    }

    @Override
    public PanelOwner peer()
    {
        return routing.getChannelsPanel();
    }

    @Override
    public MappingWidget getDelegate()
    {
        return MappingWidget.INSTANCE;
    }

    @Override
    protected void onValueChanged( boolean oldValue )
    {
        super.onValueChanged( oldValue );
        routing.getState().set( value ? SHOWN : HIDDEN );
    }
}
