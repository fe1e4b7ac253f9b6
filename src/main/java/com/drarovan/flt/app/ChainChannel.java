/*
 * Holds the three controls a mixer-style chain row shows (fader, mute and solo), fixed at
 * construction, and always reports the default color scheme. Subclasses supply the rest of the
 * chain model, as DrumChain.Nested does by passing in its level, mute and solo.
 */
package com.drarovan.flt.app;

import unnamed.Component;

abstract class ChainChannel implements unnamed.ChainModel
{
    private final Component.Prop fader;
    private final Component.Prop mute;
    private final Component.Prop solo;

    ChainChannel( Component.Prop fader, Component.Prop mute, Component.Prop solo )
    {
        this.fader = fader;
        this.mute = mute;
        this.solo = solo;
    }

    @Override
    public Component.Prop getFaderValue()
    {
        return fader;
    }

    @Override
    public unnamed.ColorScheme getColors()
    {
        return unnamed.ColorScheme.getDefault();
    }

    @Override
    public Component.Prop getMuteValue()
    {
        return mute;
    }

    @Override
    public Component.Prop getSoloValue()
    {
        return solo;
    }
}
