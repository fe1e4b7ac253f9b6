/*
 * Represents a slot that records a device and a chain flag, both set with the index by the public
 * constructor. The private constructor leaves device null and chain false.
 */
package unnamed;

public class PartSlot extends Slot implements com.drarovan.flt.document.core.iface.SlotRef {
    private DeviceNode device;
    private boolean chain;

    private PartSlot() {
    }

    public PartSlot(int index, DeviceNode device, boolean chain) {
        setIndex(index);
        this.device = device;
        this.chain = chain;
    }

    @Override
    public DeviceNode getDevice() {
        return device;
    }

    @Override
    public boolean isChain() {
        return chain;
    }
}
