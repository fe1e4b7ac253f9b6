/*
 * Inserts clipboard items into a drum pad slot by handing them to the slot as device items. The
 * bank is stored alongside the slot.
 */
package com.drarovan.flt.document.core.iface.clipboard.device;

import unnamed.InsertionPoint;
import unnamed.PadBank;
import unnamed.PadSlot;

public class DrumPadInsertionPoint implements InsertionPoint {
    private final PadSlot slot;
    private final PadBank bank;

    public DrumPadInsertionPoint(PadSlot slot, PadBank bank) {
        this.slot = slot;
        this.bank = bank;
    }

    @Override
    public void insert(unnamed.ClipboardItem item) {
        // Casts every item to DeviceClipboardItem, so any other clipboard item throws
        // ClassCastException.
        slot.insertDevice((DeviceClipboardItem) item);
    }
}
