/*
 * Device node type that adds no members beyond those of DeviceNode.
 */
package unnamed;

public interface MultisampleContainer extends com.drarovan.ramona.core.DeviceNode {
}
