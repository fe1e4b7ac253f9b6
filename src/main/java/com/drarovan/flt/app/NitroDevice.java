/*
 * A project device that also acts as a compilable node with two input ports, glide and MPE, and
 * one voices property. The port types sit in a fixed list whose order matches the ports built by
 * inports, so index 0 is glide and index 1 is MPE. Each inports call wraps the device's current
 * glide time and MPE values in fresh Port records, which read and write those values directly.
 * compile only logs the current settings and the two force flags.
 */
package com.drarovan.flt.app;

import unnamed.Component;
import unnamed.Inport;
import unnamed.InportList;
import unnamed.InportType;
import unnamed.NitroNode;
import unnamed.NitroProperty;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class NitroDevice extends ProjectDevice implements NitroNode, unnamed.CompilableNitroNode, unnamed.Selectable
{
    private final unnamed.BoolValue forceDebug = new unnamed.BoolValue( false );
    private final unnamed.BoolValue forceAssert = new unnamed.BoolValue( false );
    /**
     * Glide is a float port from 0 to 1 in seconds with skew 1, and MPE is an on/off port.
     */
    private final List<InportType> types = List.of( new FloatPort( "Glide", "glide.desc", new Range( 0.0, 1.0, 1.0, "s" ) ), new TogglePort( "MPE", "mpe.desc" ) );

    public NitroDevice( String name, ProjectTrack track, com.drarovan.base.io.FileLocation location )
    {
        super( name, track, location );
    }

    @Override
    public String displayName()
    {
        return getName();
    }

    @Override
    public void forEachWidget( Consumer<Object> action )
    {
        types.forEach( type -> action.accept( type.getName() ) );
    }

    @Override
    public InportList<Inport> inports()
    {
        // MPE is turned into its boolean value form here, so the Port sees a Boolean and setValue
        // writes booleans back.
        return () -> List.of( new Port( getVoiceSettings().getGlideTime() ), new Port( ( (unnamed.BooleanParameter) getMpeEnabled() ).asBooleanValue() ) );
    }

    @Override
    public InportType inportType( int index )
    {
        return types.get( index );
    }

    @Override
    public void forEachAttribute( boolean inherited, BiConsumer<String, Object> action )
    {
        // The attribute is computed on each read: it gives the location's file name, or null when
        // the device has no location.
        action.accept( "file", (unnamed.AttributeValue) () -> getLocation() == null ? null : getLocation().getFile().getName() );
    }

    @Override
    public List<NitroProperty> properties()
    {
        return List.of( new Voices( getVoiceSettings().getPolyphony() ) );
    }

    @Override
    public Object forceDebug()
    {
        return forceDebug;
    }

    @Override
    public Object forceAssert()
    {
        return forceAssert;
    }

    @Override
    public void compile()
    {
        unnamed.Logging.MAIN.info( "Compiled " + getName() + ": glide " + getVoiceSettings().getGlideTime().get() + ", MPE " + ( (unnamed.ViewContext.Option) getMpeEnabled() ).getValue()
                + ", voices " + getVoiceSettings().getPolyphony().get() + ", debug " + forceDebug.get() + ", assert " + forceAssert.get() );
    }

    private record Port( Object source ) implements Inport
    {
        @Override
        public NitroNode connectedNode()
        {
            return null;
        }

        @Override
        public double value()
        {
            // Numbers pass through as doubles; a true Boolean reads as 1.0, and anything else,
            // including false, reads as 0.0.
            return Component.valueOf( source ) instanceof Number n ? n.doubleValue() : Boolean.TRUE.equals( Component.valueOf( source ) ) ? 1.0 : 0.0;
        }

        /**
         * The type of the current value decides what is written. A Boolean source gets newValue !=
         * 0, so 0.5 writes true, while other sources get the double itself.
         */
        @Override
        public void setValue( double newValue )
        {
            ( (Component.Prop) source ).set( Component.valueOf( source ) instanceof Boolean ? (Object) ( newValue != 0.0 ) : (Object) newValue );
        }
    }

    private record Range( double min, double max, double skew, Object unit ) implements unnamed.FloatRange
    {
    }

    private record FloatPort( String getName, String getDescription, unnamed.FloatRange range ) implements unnamed.FloatInportType
    {
    }

    private record TogglePort( String getName, String getDescription ) implements unnamed.BooleanInportType
    {
    }

    /**
     * Polyphony is bounded to 1 through 16 voices, and the label is the parameter's own string
     * form.
     */
    private record Voices( DeviceVoices.Param value ) implements unnamed.LongProperty
    {
        @Override
        public String getLabel()
        {
            return value.toString();
        }

        @Override
        public boolean hasMin()
        {
            return true;
        }

        @Override
        public boolean hasMax()
        {
            return true;
        }

        @Override
        public long min()
        {
            return 1;
        }

        @Override
        public long max()
        {
            return 16;
        }
    }
}
