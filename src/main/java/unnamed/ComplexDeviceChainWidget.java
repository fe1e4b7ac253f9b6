/*
 * Declares a node type that inherits everything from AbstractNode and adds no members.
 */
package unnamed;

public class ComplexDeviceChainWidget extends AbstractNode {
}
