/*
 * Child device whose parent node is set together with the list field that holds it.
 */
package unnamed;

import com.drarovan.ramona.core.RefNode;

public interface ChildDevice extends ChildNode {
    RefNode getParent();

    void setParent(ChildListField field, RefNode parent);
}
