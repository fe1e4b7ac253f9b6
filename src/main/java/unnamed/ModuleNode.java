/*
 * Tree node that keeps a string id alongside the parent and descriptor it passes up.
 */
package unnamed;

public class ModuleNode extends TreeNode {
    final String id;

    public ModuleNode(String id, ModuleDescriptor descriptor, TreeParent parent) {
        super(parent, descriptor);
        this.id = id;
    }
}
