/*
 * Supplies the root container node.
 */
package unnamed;

public interface RootProvider {
    ContainerNode getRoot();
}
