package com.drarovan.flt.document.core.iface;

import unnamed.Component;

public interface TrackContext {
    Component.Prop getCollapseState();

    GroupTrack getGroupTrack();

    Component.Prop getStateValue();
}
