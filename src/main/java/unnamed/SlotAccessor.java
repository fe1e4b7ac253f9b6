/*
 * Interface extending WidgetContract.Slot without declaring members.
 */
package unnamed;

public interface SlotAccessor extends WidgetContract.Slot {
}
