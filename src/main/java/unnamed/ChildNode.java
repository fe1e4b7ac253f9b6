/*
 * Marker interface for child nodes.
 */
package unnamed;

public interface ChildNode {
}
