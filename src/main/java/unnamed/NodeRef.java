/*
 * Reference to a node that exposes only the node's name.
 */
package unnamed;

public interface NodeRef {
    String getName();
}
