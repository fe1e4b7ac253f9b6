/*
 * Empty interface extending Resource, adding no members at all.
 */
package unnamed;

public interface RamonaResourceMarker extends Resource {
}
