/*
 * Marker interface for layer elements; it declares no members.
 */
package unnamed;

public interface LayerElement {
}
