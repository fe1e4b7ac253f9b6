/*
 * Overlay subtype that adds no fields or methods of its own.
 */
package unnamed;

public class LayoutElement extends Overlay {
}
