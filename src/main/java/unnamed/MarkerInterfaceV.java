/*
 * Declares no members and only places ValueInterface under this type name.
 */
package unnamed;

public interface MarkerInterfaceV extends ValueInterface {
}
