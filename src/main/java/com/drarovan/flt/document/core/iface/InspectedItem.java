/*
 * Extends a track context with a source whose bounds come back as an untyped list.
 */
package com.drarovan.flt.document.core.iface;

import java.util.List;

public interface InspectedItem extends TrackContext {
    Source getSource();

    interface Source {
        List<?> getBounds();
    }
}
