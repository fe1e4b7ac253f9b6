/*
 * Holds a track's routing: a state property that starts as OutputChannels.HIDDEN, an
 * OutputChannels object built around this routing, and a fixed panel layout for the channel view.
 */
package com.drarovan.flt.app;

import unnamed.Component;

public class TrackRouting implements com.drarovan.ramona.core.Routing, unnamed.Source
{
    private final Component.Prop state = new Component.Prop( null );
    private final OutputChannels outputChannels;
    private final unnamed.PanelLayout channelsPanel = new unnamed.PanelLayout( "Output channels", 400, 300 );

    public TrackRouting()
    {
        // Passes this before the state is set, so the OutputChannels constructor sees the state
        // property still unset.
        outputChannels = new OutputChannels( this );
        state.set( OutputChannels.HIDDEN );
    }

    public Channels getOutputChannels()
    {
        // Each call returns a new Channels lambda, but all of them yield the same OutputChannels
        // instance.
        return () -> outputChannels;
    }

    public Component.Prop getState()
    {
        return state;
    }

    public unnamed.PanelLayout getChannelsPanel()
    {
        return channelsPanel;
    }

    public interface Channels
    {
        OutputChannels getValue();
    }
}
