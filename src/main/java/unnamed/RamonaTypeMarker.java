/*
 * Empty interface with no members, extending the core Entity type.
 */
package unnamed;

public interface RamonaTypeMarker extends com.drarovan.ramona.core.Entity {
}
