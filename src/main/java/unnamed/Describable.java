/*
 * Exposes an object's slot index and the slot information for it.
 */
package unnamed;

public interface Describable
{
    int getSlotIndex();

    SlotInfo getSlotInfo();
}
