/*
 * Extends the core Entity interface and declares no members.
 */
package unnamed;

public interface RamonaSpecMarker extends com.drarovan.ramona.core.Entity {
}
