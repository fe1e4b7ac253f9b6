/*
 * Builds a container holding one text label per block size in a preferences device entry, in the
 * entry's order. An entry with no sizes yields an empty container. The private constructor
 * prevents instances.
 */
package unnamed;

import com.drarovan.flt.prefs.DeviceEntry;

public final class DeviceLabels {
    private DeviceLabels() {
    }

    public static Component create(DeviceEntry entry) {
        Component labels = new Component();
        for (Object size : entry.getBlockSizes().getValue()) {
            Label label = new Label();
            label.setText(String.valueOf(size));
            labels.add(label);
        }
        return labels;
    }
}
