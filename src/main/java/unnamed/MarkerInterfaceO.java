/*
 * Declares no members and only places ObjectInterface under this type name.
 */
package unnamed;

public interface MarkerInterfaceO extends ObjectInterface {
}
