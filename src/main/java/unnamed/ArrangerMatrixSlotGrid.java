/*
 * Slot grid frame that also takes part in a tree as a TreeNode.
 */
package unnamed;

public class ArrangerMatrixSlotGrid extends ContentFrame implements com.drarovan.ramona.core.TreeNode {
}
