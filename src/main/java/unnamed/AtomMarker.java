/*
 * Marker interface for atoms; it declares no members.
 */
package unnamed;

public interface AtomMarker {
}
