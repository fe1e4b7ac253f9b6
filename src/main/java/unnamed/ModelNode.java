/*
 * Local extension of the core ModelNode with no added members.
 */
package unnamed;

public interface ModelNode extends com.drarovan.ramona.core.ModelNode {
}
