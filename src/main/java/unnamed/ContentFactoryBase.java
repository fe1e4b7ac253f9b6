/*
 * Cell factory that sends each item to one of three abstract builders. Slot references go to the
 * chain or device builder according to isChain, device nodes go to the device builder, and every
 * other item is cast to a part reference. Track cells are always built from the owner cast to
 * PartRef, and the side is fixed to LEFT.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SlotRef;

public abstract class ContentFactoryBase implements CellFactory {
    protected abstract Component createForPart(PartRef part);

    protected abstract Component createForDevice(DeviceNode device);

    protected abstract Component createForChain(DeviceNode chain);

    public Component createSlotCell(SlotRef slot, TrackContext trackContext) {
        return slot.isChain() ? createForChain(slot.getDevice()) : createForDevice(slot.getDevice());
    }

    public Component createTrackCell(TrackRef owner, TrackContext trackContext) {
        return createForPart((PartRef) owner);
    }

    @Override
    public Component createWidget(Object item) {
        // Checked first, so a SlotRef takes the slot route and gets a null track context. An item
        // that is neither a SlotRef nor a DeviceNode throws ClassCastException unless it is a
        // PartRef.
        if (item instanceof SlotRef slot) {
            return createSlotCell(slot, null);
        }
        return item instanceof DeviceNode device ? createForDevice(device) : createForPart((PartRef) item);
    }

    public Side getSide() {
        return Side.LEFT;
    }
}
