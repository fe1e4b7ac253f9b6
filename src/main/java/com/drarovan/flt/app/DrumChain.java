/*
 * One pad chain of a drum kit, holding the chain's name, mute, solo, enable, trigger and level
 * values plus a nested device chain. Construction registers the chain with the kit and wires solo
 * changes both to the kit and to listeners of its chain value. That value reports this chain while
 * it is soloed and null otherwise. The inner Nested class presents the chain as a mixer row inside
 * a parent track context, taking layout from the parent and controls from this chain.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.DeviceInfo;
import unnamed.Component;
import unnamed.PadChain;
import unnamed.ValueListener;

import java.util.ArrayList;
import java.util.List;

public class DrumChain implements PadChain, unnamed.PadChannel, unnamed.ChainSlots, unnamed.ChainValue, DeviceInfo, DeviceInfo.Category, PadChain.ColorSetting,
        com.drarovan.flt.document.core.iface.IdentifiedObject, unnamed.DeviceChainSource
{
    private final DrumKit kit;
    private final Component.Prop name = new Component.Prop( null );
    private final unnamed.ObservableFlag mute = new unnamed.ObservableFlag();
    private final SampleZone.Flag solo = new SampleZone.Flag();
    /**
     * The muted-by-solo flag is only exposed here and never set by this class.
     */
    private final SampleZone.Flag mutedBySolo = new SampleZone.Flag();
    private final SampleZone.Flag enabled = new SampleZone.Flag();
    /**
     * An anonymous subclass, so that nesting the device chain in a track yields a Nested row tied
     * to this drum chain.
     */
    private final DeviceChain deviceChain = new DeviceChain()
    {
        @Override
        public unnamed.NestedChain nestIn( unnamed.TrackContext parent )
        {
            return new Nested( parent );
        }
    };
    private final Parameter trigger = new Parameter( 0.0 );
    private final Parameter level = new Parameter( 1.0 );
    private final Component.Prop selection = new Component.Prop( null );
    /**
     * These are listeners to the chain value, separate from listeners added directly to the solo
     * flag.
     */
    private final List<ValueListener> soloListeners = new ArrayList<>();

    public DrumChain( DrumKit kit, String name )
    {
        this.kit = kit;
        this.name.set( name );
        enabled.setValue( true );
        selection.set( false );
        // Every solo change first notifies chain-value listeners, in the order they were added,
        // with a supplier of get(); then it tells the kit.
        solo.addListener( v -> soloListeners.forEach( l -> l.valueChanged( this::get ) ) );
        solo.addListener( v -> kit.soloChanged() );
        // Registration happens after the listeners are attached, so the kit receives a chain whose
        // solo wiring is already in place.
        kit.addChain( this );
    }

    @Override
    public String getName()
    {
        return (String) name.get();
    }

    @Override
    public Component.Prop getNameValue()
    {
        return name;
    }

    @Override
    public IconSource getIconSource()
    {
        return () -> null;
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
        // The kit's machine takes priority: if it matches the type, it is returned even when this
        // chain would match too.
        return type.isInstance( kit.getMachine() ) ? kit.getMachine() : type.isInstance( this ) ? this : null;
    }

    @Override
    public void select()
    {
        // The kit is told first, then this chain's selection flag is set; nothing in this class
        // sets it back to false.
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

    /**
     * Non-null only while soloed, so a listener can tell whether this chain holds solo.
     */
    @Override
    public PadChain get()
    {
        return solo.getValue() ? this : null;
    }

    /**
     * These listeners hear only solo changes, through the wiring set up in the constructor.
     */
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

    /**
     * The chain as a nested mixer row. Fader, mute and solo come from this chain's level, mute and
     * solo. Collapse state, height, colors, style sheet, group track and attacher are forwarded to
     * the parent context.
     */
    private class Nested extends ChainChannel implements unnamed.NestedChain
    {
        private final unnamed.TrackContext parent;

        Nested( unnamed.TrackContext parent )
        {
            super( level, mute, solo );
            this.parent = parent;
        }

        @Override
        public Component.Prop getCollapseState()
        {
            return parent.getCollapseState();
        }

        @Override
        public com.drarovan.flt.document.core.iface.GroupTrack getGroupTrack()
        {
            return parent.getGroupTrack();
        }

        /**
         * The row's state is this chain's enabled flag.
         */
        @Override
        public Component.Prop getStateValue()
        {
            return enabled;
        }

        @Override
        public unnamed.TrackContext getChildContext()
        {
            // The row serves as its own child context, so anything nested under it sees this row
            // as its parent.
            return this;
        }

        @Override
        public Attacher getAttacher()
        {
            return parent.getAttacher();
        }

        @Override
        public Component.Prop getHeightValue()
        {
            return parent.getHeightValue();
        }

        @Override
        public unnamed.DeviceChainSource getChainDevice()
        {
            return DrumChain.this;
        }

        @Override
        public Object getLabelValue()
        {
            return name;
        }

        @Override
        public Object getDetailValue()
        {
            return level;
        }

        @Override
        public unnamed.ColorValue getHoleColor()
        {
            return parent.getHoleColor();
        }

        @Override
        public unnamed.ColorValue getSpacerColor()
        {
            return parent.getSpacerColor();
        }

        @Override
        public StyleSheet getStyleSheet()
        {
            return parent.getStyleSheet();
        }

        @Override
        public unnamed.ChainModel getChainModel()
        {
            return this;
        }

        @Override
        public Object getOwner()
        {
            return parent;
        }

        @Override
        public NameValue getNameValue()
        {
            // The options are ignored, and the current chain name is returned on each call.
            return options -> getName();
        }

        @Override
        public String toString()
        {
            return getName();
        }
    }

    /**
     * A parameter created empty and then set to its starting number.
     */
    private static class Parameter extends Component.Prop implements unnamed.ParameterValue
    {
        Parameter( double value )
        {
            super( null );
            set( value );
        }
    }
}
