// Stand-in for the audio engine process and its audio system: no engine runs; it offers one audio device, records which projects are connected and whether the engine is switched on, and a restart only counts and logs; a hosted plug-in's state comes from its file at each load or reload (missing: PLUGIN_MISSING; an error the plug-in scanner reports: COULD_NOT_LOAD_PLUGIN; else LOADED; no binary runs); while a connected project plays, its transport advances with the clock (seconds) and the tempo (beats).
package com.drarovan.flt.app;

import com.drarovan.ramona.core.ModelObject;
import unnamed.Logging;

public class AudioSystem implements com.drarovan.flt.document.core.iface.AudioEngine
{
    private final ModelObject root = new ModelObject();
    private int restarts;
    private final com.drarovan.ramona.core.BooleanProperty running = new com.drarovan.ramona.core.BooleanProperty( false, 0 );
    private final java.util.Map<Object, Double> connected = new java.util.concurrent.ConcurrentHashMap<>();
    private java.util.concurrent.ScheduledFuture<?> clock;
    private final unnamed.BoolSetting active = new unnamed.BoolSetting( false );
    private final java.util.Map<unnamed.DeviceHandle, java.io.File> plugins = new java.util.LinkedHashMap<>();
    private final java.util.List<com.drarovan.flt.prefs.DeviceEntry> devices = java.util.List.of( new com.drarovan.flt.prefs.DeviceEntry( "Headless Output", new com.drarovan.flt.prefs.AudioDriver(), java.util.List.of( 44100.0, 48000.0, 96000.0 ), java.util.List.of( 64, 128, 256, 512, 1024 ) ) );

    public java.util.List<com.drarovan.flt.prefs.DeviceEntry> getDevices()
    {
        return devices;
    }

    public void restart()
    {
        restarts++;
        Logging.MAIN.info( "audio system restart " + restarts );
    }

    public ModelObject getRoot()
    {
        return root;
    }

    public unnamed.ConnectionState connect( Object project )
    {
        running.set( true );
        active.setBoolValue( true );
        connected.put( project, 0.0 );
        if ( clock == null )
        {
            long[] last = { System.nanoTime() };
            clock = unnamed.Screens.every10ms( () -> {
                long now = System.nanoTime();
                connected.replaceAll( ( p, played ) -> p instanceof com.drarovan.flt.document.core.iface.Project playing
                        && Boolean.TRUE.equals( playing.getTransport().playingProperty().get() ) ? played + ( now - last[0] ) / 1e9 : played );
                last[0] = now;
            }, this::advance );
        }
        return unnamed.ConnectionState.CONNECTED;
    }

    private void advance()
    {
        for ( Object key : connected.keySet() )
        {
            double seconds = connected.replace( key, 0.0 ) instanceof Double played ? played : 0.0;
            if ( seconds > 0 && key instanceof com.drarovan.flt.document.core.iface.Project project )
            {
                unnamed.TransportState transport = project.getTransport();
                transport.secondsProperty().set( ( (Number) transport.secondsProperty().get() ).doubleValue() + seconds );
                transport.positionProperty().set( ( (Number) transport.positionProperty().get() ).doubleValue() + seconds * project.getTempo().getValue() / 60 );
            }
        }
    }

    public void disconnect( Object project )
    {
        connected.remove( project );
    }

    public boolean isConnected( Object project )
    {
        return connected.containsKey( project );
    }

    public void terminate()
    {
        connected.clear();
        running.set( false );
        active.setBoolValue( false );
    }

    public unnamed.BoolSetting activeState()
    {
        return active;
    }

    public unnamed.DeviceHandle load( ProjectDevice device, String name )
    {
        unnamed.DeviceHandle handle = new unnamed.DeviceHandle( device, this, name );
        plugins.put( handle, device.getLocation().getFile() );
        setState( handle, PluginServices.getPluginScanner().getPlugin( device.getLocation().getFile() ) != null );
        return handle;
    }

    public void loadPlugin( unnamed.DeviceHandle handle )
    {
        setState( handle, PluginServices.getPluginScanner().open( plugins.get( handle ) ) != null );
    }

    private void setState( unnamed.DeviceHandle handle, boolean read )
    {
        handle.pluginState().setValue( !plugins.get( handle ).exists() ? unnamed.PluginState.PLUGIN_MISSING : read ? unnamed.PluginState.LOADED : unnamed.PluginState.COULD_NOT_LOAD_PLUGIN );
    }

    public void reloadAllPlugins()
    {
        for ( unnamed.DeviceHandle handle : new java.util.ArrayList<>( plugins.keySet() ) )
        {
            handle.reload();
        }
    }

    public com.drarovan.ramona.core.BooleanProperty runningProperty()
    {
        return running;
    }
}
