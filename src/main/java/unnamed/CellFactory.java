/*
 * Creates cell widgets for slots and tracks, dispatching on the item type and putting cells on the
 * left by default.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SlotRef;

public interface CellFactory {
    /**
     * Any item that is not a slot is cast to a track reference, so other types fail with a
     * ClassCastException. The defaults delegate to each other, so an implementation overrides
     * either this method or the cell methods it uses.
     */
    default Component createWidget(Object item) {
        return item instanceof SlotRef slot ? createSlotCell(slot, null) : createTrackCell((TrackRef) item, null);
    }

    /**
     * By default this ignores the track context and goes back through createWidget.
     */
    default Component createSlotCell(SlotRef slot, TrackContext trackContext) {
        return createWidget(slot);
    }

    default Component createTrackCell(TrackRef owner, TrackContext trackContext) {
        return createWidget(owner);
    }

    default Side getSide() {
        return Side.LEFT;
    }
}
