/*
 * Abstract class whose subclasses must return a PadSlot from getDeviceChain.
 */
package unnamed;

public abstract class SlotProvider {
    public abstract PadSlot getDeviceChain();
}
