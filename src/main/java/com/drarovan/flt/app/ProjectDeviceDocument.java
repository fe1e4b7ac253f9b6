/*
 * Document view of a device that reads drum chains from its kit's machine slots, in slot order, to
 * report ids and to save presets. writeDefinition asks for a target through a save dialog when
 * none is given, gathers every device from every chain, and writes them with the track to that
 * file.
 */
package com.drarovan.flt.app;

import com.drarovan.windowing_system.FileDialog;
import unnamed.Component;
import unnamed.PadSlot;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProjectDeviceDocument implements unnamed.DeviceDocument
{
    private final ProjectDevice device;
    private final unnamed.BoolValue spreadsheetExport = new unnamed.BoolValue( false );

    public ProjectDeviceDocument( ProjectDevice device )
    {
        this.device = device;
    }

    @Override
    public DebugOptions getDebugOptions()
    {
        return () -> spreadsheetExport;
    }

    @Override
    public void collectIds( boolean includeMissing, Map ids )
    {
        List<DrumChain> chains = chains();
        for ( DrumChain chain : chains )
        {
            // Only chains with an empty or shared name are recorded, keyed by chain with the name
            // as value. For example, two chains named Kick both get entries, while a single Snare
            // does not.
            if ( chain.getName().isEmpty() || chains.stream().filter( other -> other.getName().equals( chain.getName() ) ).count() > 1 )
            {
                ids.put( chain, chain.getName() );
            }
        }
    }

    private List<DrumChain> chains()
    {
        List<DrumChain> chains = new ArrayList<>();
        for ( PadSlot pad : device.getKit().getMachine().getSlots() )
        {
            // Slots without a chain, or with another chain type, are skipped.
            if ( pad.getChain() instanceof DrumChain chain )
            {
                chains.add( chain );
            }
        }
        return chains;
    }

    @Override
    public Object getAdapter( Class type )
    {
        return type.isInstance( device ) ? device : null;
    }

    @Override
    public Component getContextMenu()
    {
        return unnamed.ContextMenu.create( device.getAppearance() );
    }

    @Override
    public Component getInspector()
    {
        return unnamed.TextLabel.of( device.getName() );
    }

    @Override
    public void writeDefinition( File target ) throws IOException
    {
        if ( target == null )
        {
            FileDialog dialog = new FileDialog();
            dialog.setSaveMode( true );
            dialog.setSelectedFile( new File( device.getName() + ".preset" ) );
            dialog.show();
            // Cancelling the dialog returns without writing anything.
            if ( dialog.isCancelled() )
            {
                return;
            }
            target = dialog.getSelectedFile();
        }
        List<ProjectDevice> devices = new ArrayList<>();
        for ( DrumChain chain : chains() )
        {
            for ( Object padDevice : chain.getDeviceChain().getDevices() )
            {
                devices.add( (ProjectDevice) padDevice );
            }
        }
        // With no chain devices, the device itself is written, so a plain device still produces a
        // preset file.
        ProjectDocumentWriter.writeTrack( device.getTrack(), List.of(), devices.isEmpty() ? List.of( device ) : devices, target );
        unnamed.Logging.MAIN.info( "Saved device " + device.getName() + " to " + target );
    }
}
