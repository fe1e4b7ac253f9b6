/*
 * Voice settings for a device, each kept as a named value holder. Polyphony starts at 8 voices for
 * a polyphonic device or 1 otherwise. Every getter returns the same live holder, so edits are
 * shared, and the polyphony holder also serves as the maximum-voices value.
 */
package com.drarovan.flt.app;

import unnamed.Component;

public class DeviceVoices implements unnamed.VoiceSettings
{
    private final boolean polyphonic;
    private final Param polyphony;
    private final Param glide = new Param( "Glide", 0.0 );
    private final Param stacking = new Param( "Voice Stacking", 1 );
    private final Param mode = new Param( "Voice Mode", "Normal" );
    private final Param retrigger = new Param( "Retrigger", true );
    private final Param active = new Param( "Active Voices", 0 );
    private final unnamed.ViewContext.Option toggle = new unnamed.ViewContext.Option();

    public DeviceVoices( boolean polyphonic )
    {
        this.polyphonic = polyphonic;
        // Polyphony depends on the constructor flag, so it is set here rather than at its
        // declaration.
        polyphony = new Param( "Voices", polyphonic ? 8 : 1 );
    }

    @Override
    public Component getDetail()
    {
        // Shows the count followed by the parameter's name, e.g. "8 Voices".
        return unnamed.TextLabel.of( polyphony.get() + " " + polyphony );
    }

    @Override
    public Object getCanBePolyphonic()
    {
        // Always reports that polyphony is possible, even when the flag was false.
        return true;
    }

    @Override
    public Object getPolyphonicByDefault()
    {
        return polyphonic;
    }

    @Override
    public Param getPolyphony()
    {
        return polyphony;
    }

    @Override
    public Object getVoiceToggle()
    {
        return toggle;
    }

    @Override
    public Param getVoiceMode()
    {
        return mode;
    }

    @Override
    public Object getRetrigger()
    {
        return retrigger;
    }

    @Override
    public Param getGlideTime()
    {
        return glide;
    }

    @Override
    public Param getVoiceStacking()
    {
        return stacking;
    }

    @Override
    public Object getActiveVoices()
    {
        return active;
    }

    /**
     * This is the same holder that getPolyphony returns, so the voice count and the maximum cannot
     * differ.
     */
    @Override
    public Object getMaxVoices()
    {
        return polyphony;
    }

    /**
     * A property that carries a display name. It is created empty and then set to its initial
     * value, whatever that value's type.
     */
    public static class Param extends Component.Prop implements com.drarovan.ramona.core.IntParameter, com.drarovan.ramona.core.RealParameter, unnamed.NumberValue
    {
        private final String name;

        public Param( String name, Object value )
        {
            super( null );
            this.name = name;
            set( value );
        }

        @Override
        public String toString()
        {
            return name;
        }
    }
}
