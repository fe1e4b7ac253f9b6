/*
 * Empty interface serving as the type for layout nodes.
 */
package unnamed;

public interface LayoutNode {
}
