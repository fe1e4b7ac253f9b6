/*
 * Pad slot keyed by an int. It gives its chain and drum machine, tells listeners when the chain
 * changes, and can create an empty chain or insert a device.
 */
package unnamed;

public interface PadSlot {
    int getKey();

    PadChain getChain();

    void addChainListener(ObjectValueListener listener);

    void removeChainListener(ObjectValueListener listener);

    Object getDisplayName();

    DrumMachine getDrumMachine();

    Object getFeature(Class type);

    void createEmptyChain();

    void insertDevice(com.drarovan.flt.document.core.iface.clipboard.device.DeviceClipboardItem item);
}
