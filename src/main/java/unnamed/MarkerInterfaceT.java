/*
 * Declares no members and only places TypeInterface under this type name.
 */
package unnamed;

public interface MarkerInterfaceT extends TypeInterface {
}
