/*
 * Empty interface extending Entity, declaring no extra members here.
 */
package unnamed;

public interface RamonaValueMarker extends com.drarovan.ramona.core.Entity {
}
