/*
 * Presents a device entry's block size as a numeric index into the panel's list of block sizes.
 */
package com.drarovan.flt.prefs;

import java.util.List;
import unnamed.ValueModel;

class BlockSizeBinding extends ValueModel {
    final AbstractPreferencePanel owner;
    final DeviceEntry entry;

    BlockSizeBinding(AbstractPreferencePanel owner, DeviceEntry entry, ValueModel setting) {
        super(null);
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public Object getValue() {
        // An unknown block size gives index 0, because indexOf returns -1 and is clamped up.
        return (double) Math.max(0, owner.getBlockSizes(entry).getValue().indexOf(entry.getBlockSize()));
    }

    @Override
    public void setValue(Object index) {
        List<?> sizes = owner.getBlockSizes(entry).getValue();
        // Rounds the index, so 2.6 selects position 3; an index outside the list is ignored.
        int i = (int) Math.round(((Number) index).doubleValue());
        if (i >= 0 && i < sizes.size()) {
            entry.setBlockSizeSetting((Integer) sizes.get(i));
        }
    }
}
