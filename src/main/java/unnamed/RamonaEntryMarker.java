/*
 * Empty interface extending the core Entity type, adding no members.
 */
package unnamed;

public interface RamonaEntryMarker extends com.drarovan.ramona.core.Entity {
}
