/*
 * Adds no members to ItemMarker; implementing it only adds the type.
 */
package unnamed;

public interface BrowserItemMarker extends ItemMarker {
}
