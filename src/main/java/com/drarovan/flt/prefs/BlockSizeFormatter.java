/*
 * Shows the block size at a numeric index, rounded and clamped to the list.
 */
package com.drarovan.flt.prefs;

import java.util.List;
import unnamed.ListValue;
import unnamed.Ranges;
import unnamed.ValueFormatter;

class BlockSizeFormatter implements ValueFormatter {
    final AbstractPreferencePanel owner;
    final DeviceEntry entry;
    final ListValue sizes;

    BlockSizeFormatter(AbstractPreferencePanel owner, DeviceEntry entry, ListValue sizes) {
        this.owner = owner;
        this.entry = entry;
        this.sizes = sizes;
    }

    @Override
    public String format(double index) {
        // With sizes [64, 128, 256], an index of 5.2 clamps to 2 and shows "256"; an empty list
        // shows the entry's current block size.
        List<?> values = sizes.getValue();
        if (values.isEmpty()) {
            return Integer.toString(entry.getBlockSize());
        }
        return String.valueOf(values.get(Ranges.clamp((int) Math.round(index), 0, values.size() - 1)));
    }
}
