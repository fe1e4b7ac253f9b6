/*
 * Links a handle back to its track and to a status that holds an active property.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.Component;

public interface TrackHandle {
    Track track();

    Status status();

    interface Status {
        Component.Prop active();
    }
}
