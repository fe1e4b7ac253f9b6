/*
 * Holds a controller's vendor and product with its list of slots, giving indexed access. The list
 * is kept by reference, not copied, so later changes to the caller's list show through.
 */
package unnamed;

import java.util.List;

public class ControllerEntry {
    private final String vendor;
    private final String product;
    private final List<ControllerSlot> slots;

    public ControllerEntry(String vendor, String product, List<ControllerSlot> slots) {
        this.vendor = vendor;
        this.product = product;
        this.slots = slots;
    }

    public String getVendor() {
        return vendor;
    }

    public String getProduct() {
        return product;
    }

    public int getSlotCount() {
        return slots.size();
    }

    public ControllerSlot getSlot(int index) {
        return slots.get(index);
    }

    public List<ControllerSlot> getSlots() {
        return slots;
    }
}
