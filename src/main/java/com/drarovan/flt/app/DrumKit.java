/*
 * Holds a track's drum chains and the selected chain, and acts as both the drum track and its own
 * pad bank for the machine it owns. The machine is built with this kit as its owner, so it exists
 * as soon as the kit does. addChain appends a chain and then recomputes solo muting across every
 * chain. select stores the chain first and then tells each registered listener, in the order they
 * were added.
 */
package com.drarovan.flt.app;

import unnamed.DrumMachine;
import unnamed.ObjectValueListener;
import unnamed.PadChain;

import java.util.ArrayList;
import java.util.List;

public class DrumKit implements unnamed.DrumTrack, unnamed.PadBank
{
    private final DrumMachine machine = new DrumMachine( this );
    private final List<DrumChain> chains = new ArrayList<>();
    private final List<ObjectValueListener> listeners = new ArrayList<>();
    private PadChain selected;
    private final ProjectTrack track;

    public DrumKit( ProjectTrack track )
    {
        this.track = track;
    }

    public ProjectTrack getTrack()
    {
        return track;
    }

    public DrumMachine getMachine()
    {
        return machine;
    }

    public void addChain( DrumChain chain )
    {
        chains.add( chain );
        soloChanged();
    }

    public List<DrumChain> getChains()
    {
        return chains;
    }

    void soloChanged()
    {
        // If any chain is soloed, every chain that is not soloed is muted by solo; with no solo at
        // all, every chain is unmuted. For example, with chain A soloed and chain B not, B becomes
        // muted and A does not.
        boolean soloed = chains.stream().anyMatch( c -> c.getSolo().getValue() );
        for ( DrumChain chain : chains )
        {
            chain.getMutedBySolo().setValue( soloed && !chain.getSolo().getValue() );
        }
    }

    public void select( PadChain chain )
    {
        selected = chain;
        listeners.forEach( l -> l.valueChanged( () -> chain ) );
    }

    @Override
    public unnamed.PadBank getPadBank()
    {
        return this;
    }

    @Override
    public PadChain getSelected()
    {
        return selected;
    }

    @Override
    public boolean contains( PadChain chain )
    {
        return chains.contains( chain );
    }

    @Override
    public void addListener( ObjectValueListener listener )
    {
        listeners.add( listener );
    }

    @Override
    public void removeListener( ObjectValueListener listener )
    {
        listeners.remove( listener );
    }
}
