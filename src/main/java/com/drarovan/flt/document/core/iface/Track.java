/*
 * Declares a track's handle, its toggle and name properties, a title model, its owning group
 * track, a bank setting, a color and two names. TitleModel wraps the title text property.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.Component;

public interface Track {
    TrackHandle handle();

    Component.Prop toggleState();

    Component.Prop nameProperty();

    TitleModel titleModel();

    GroupTrack getGroupTrack();

    unnamed.OnOffSetting getBank();

    Object getColor();

    Object getPrimaryName();

    Object getSecondaryName();

    interface TitleModel {
        Component.Prop text();
    }
}
