/*
 * Wraps one data object, fixed at construction, for a tree row.
 */
package unnamed;

public class TreeItem {
    private final Object data;

    public TreeItem(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
