/*
 * Marker interface for menu elements; it declares no methods.
 */
package unnamed;

public interface MenuElement {
}
