/*
 * Data source for an inspector, exposing header, state, meter, name, info, volume, pan, solo and
 * mute values, plus default registry and selection accessors.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.InspectedItem;

public interface InspectorData {
    Object getHeaderData();

    Object getPrimaryState();

    Object getSecondaryState();

    MeterData getMeterData();

    Object getName();

    Object getInfo();

    Object getAllState();

    Object getSameState();

    Object getVolume();

    Object getPan();

    Object getSoloState();

    Object getMuteState();

    default Registry getRegistry() {
        // Each call creates a new Registry unless the method is overridden, so state set on one is
        // not seen by the next.
        return new Registry();
    }

    default java.util.List<?> getSelection() {
        // List.of() is immutable, so callers cannot add to the default selection.
        return java.util.List.of();
    }

    interface MeterData {
        Object getSource();

        InspectedItem getTrack();
    }
}
