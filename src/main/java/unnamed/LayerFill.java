/*
 * Marker type for values passed to the Layer fill setter; it declares nothing.
 */
package unnamed;

public interface LayerFill {
}
