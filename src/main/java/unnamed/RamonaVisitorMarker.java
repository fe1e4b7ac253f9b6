/*
 * Empty interface extending ModelVisitor, adding no members of its own.
 */
package unnamed;

public interface RamonaVisitorMarker extends ModelVisitor {
}
