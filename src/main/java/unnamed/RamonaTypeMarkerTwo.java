/*
 * Adds nothing to Entity, which it extends; no members declared.
 */
package unnamed;

public interface RamonaTypeMarkerTwo extends com.drarovan.ramona.core.Entity {
}
