/*
 * Empty interface extending Entity, with no members of its own.
 */
package unnamed;

public interface RamonaLinkMarker extends com.drarovan.ramona.core.Entity {
}
