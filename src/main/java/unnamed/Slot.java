/*
 * Abstract class that adds no members to AbstractSlotBase.
 */
package unnamed;

public abstract class Slot extends AbstractSlotBase {
}
