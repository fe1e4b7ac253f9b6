/*
 * Tree item that also records its parent; getValue returns the same object as getData.
 */
package unnamed;

public class TreeNode extends TreeItem {
    private final Object parent;

    public TreeNode(Object parent, Object item) {
        super(item);
        this.parent = parent;
    }

    public Object getParent() {
        return parent;
    }

    public Object getValue() {
        return getData();
    }
}
