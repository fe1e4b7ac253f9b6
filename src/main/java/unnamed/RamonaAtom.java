/*
 * Local interface extending the imported core atom interface of the same name, adding nothing.
 */
package unnamed;

public interface RamonaAtom extends com.drarovan.ramona.core.RamonaAtom {
}
