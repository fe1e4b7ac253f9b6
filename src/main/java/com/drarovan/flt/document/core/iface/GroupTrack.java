package com.drarovan.flt.document.core.iface;

import unnamed.Component;

public interface GroupTrack extends Track {
    Name getName();

    interface Name {
        Component.Prop value();
    }
}
