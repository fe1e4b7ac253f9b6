/*
 * Represents one drum pad keyed by a note number, and adds itself to its kit's machine slot list
 * on construction, so slot order follows creation order. A pad may start empty. With the
 * three-argument constructor it instead owns a new chain named after a device, which is added to
 * that chain and tagged with the pad's key. createEmptyChain replaces the chain and tells chain
 * listeners. insertDevice builds a device from a clipboard item for the kit's track, places it in
 * the current chain and tags it with the key.
 */
package com.drarovan.flt.app;

import unnamed.DrumMachine;
import unnamed.ObjectValueListener;
import unnamed.PadChain;

import java.util.ArrayList;
import java.util.List;

public class DrumPad implements unnamed.PadSlot
{
    private final DrumKit kit;
    private final int key;
    private final List<ObjectValueListener> listeners = new ArrayList<>();
    private PadChain chain;

    public DrumPad( DrumKit kit, int key )
    {
        this.kit = kit;
        this.key = key;
        kit.getMachine().getSlots().add( this );
    }

    public DrumPad( DrumKit kit, int key, ProjectDevice device )
    {
        this( kit, key );
        chain = new DrumChain( kit, device.getName() );
        ( (DrumChain) chain ).getDeviceChain().addDevice( device );
        device.padKey = key;
    }

    @Override
    public int getKey()
    {
        return key;
    }

    @Override
    public PadChain getChain()
    {
        return chain;
    }

    @Override
    public void addChainListener( ObjectValueListener listener )
    {
        listeners.add( listener );
    }

    @Override
    public void removeChainListener( ObjectValueListener listener )
    {
        listeners.remove( listener );
    }

    @Override
    public Object getDisplayName()
    {
        return new unnamed.NamedValue( unnamed.NoteNames.getInstance().format( key, false, true ) );
    }

    @Override
    public DrumMachine getDrumMachine()
    {
        return kit.getMachine();
    }

    @Override
    public Object getFeature( Class type )
    {
        // Checks the machine first, so a type matching both the machine and the chain returns the
        // machine; returns null when neither matches or no chain is set.
        return type.isInstance( kit.getMachine() ) ? kit.getMachine() : type.isInstance( chain ) ? chain : null;
    }

    @Override
    public void createEmptyChain()
    {
        chain = new DrumChain( kit, "Chain" );
        listeners.forEach( l -> l.valueChanged( () -> chain ) );
    }

    @Override
    public void insertDevice( com.drarovan.flt.document.core.iface.clipboard.device.DeviceClipboardItem item )
    {
        ProjectDevice device = new ProjectDevice( item.getName(), kit.getTrack(), item.getLocation() );
        ( (DrumChain) chain ).getDeviceChain().addDevice( device );
        device.padKey = key;
    }
}
