package unnamed;

public class TreeNode {
    private final Object parent;
    private final Object item;

    public TreeNode() {
        this(null, null);
    }

    public TreeNode(Object parent, Object item) {
        this.parent = parent;
        this.item = item;
    }

    public Object getParent() {
        return parent;
    }

    public Object getItem() {
        return item;
    }

    public Object getValue() {
        return item;
    }
}
