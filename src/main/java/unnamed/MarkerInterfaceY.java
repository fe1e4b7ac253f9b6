/*
 * Declares no members and only places HandleInterface under this type name.
 */
package unnamed;

public interface MarkerInterfaceY extends HandleInterface {
}
