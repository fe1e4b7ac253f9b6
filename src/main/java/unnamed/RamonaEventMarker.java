/*
 * Empty interface that extends Entity and declares nothing further.
 */
package unnamed;

public interface RamonaEventMarker extends com.drarovan.ramona.core.Entity {
}
