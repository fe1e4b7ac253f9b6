/*
 * Marker interface declaring nothing; implementers share only the type itself.
 */
package unnamed;

public interface VerticalElement {
}
