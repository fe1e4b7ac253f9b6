/*
 * Marker interface with no members; StateAccessor has overloads that take it as the owner
 * argument.
 */
package unnamed;

public interface SlotOwner {
}
