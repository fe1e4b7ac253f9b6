/*
 * Extends the imported core object interface without adding members.
 */
package unnamed;

public interface PresetContents extends com.drarovan.ramona.core.RamonaObject {
}
