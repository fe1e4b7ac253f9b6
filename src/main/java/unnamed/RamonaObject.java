/*
 * Local interface extending the imported core object interface of the same name, adding nothing.
 */
package unnamed;

public interface RamonaObject extends com.drarovan.ramona.core.RamonaObject {
}
