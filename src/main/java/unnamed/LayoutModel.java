/*
 * Marker interface for layout models; it declares no methods.
 */
package unnamed;

public interface LayoutModel {
}
