/*
 * Immutable event record carrying a single Position named location.
 */
package unnamed;

public record DockEvent(Position location) {
}
