/*
 * Marker interface for menu element definitions; it declares no methods.
 */
package unnamed;

public interface MenuElementDefinition {
}
