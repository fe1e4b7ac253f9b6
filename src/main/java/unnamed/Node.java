/*
 * Local node type extending the core Node without adding members.
 */
package unnamed;

public interface Node extends com.drarovan.ramona.core.Node {
}
