/*
 * Adds no members; only extends the core Entity interface.
 */
package unnamed;

public interface RamonaItemMarker extends com.drarovan.ramona.core.Entity {
}
