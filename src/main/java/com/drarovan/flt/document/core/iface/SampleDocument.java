/*
 * Describes a sample by display name, length and location; SampleZone reports the length in
 * seconds.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.base.io.FileLocation;

public interface SampleDocument {
    Object getDisplayName();

    double getLength();

    FileLocation getLocation();
}
