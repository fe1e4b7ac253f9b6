/*
 * Declares no members and only places ViewInterface under this type name.
 */
package unnamed;

public interface ViewMarker extends ViewInterface {
}
