/*
 * Extends a track with a name holder and a property for whether its child tracks are shown.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.Component;

public interface GroupTrack extends Track {
    Name getName();

    Component.Prop childTracksShown();

    interface Name {
        Component.Prop value();
    }
}
