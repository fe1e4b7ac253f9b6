/*
 * Column with a title, a sortable flag and a cell factory. createCell publishes the item in a
 * thread-local while the factory runs, so code inside the factory can read it through cellItem.
 */
package unnamed;

public class TreeColumn {
    private final String title;
    private final boolean sortable;
    private CellFactory cellFactory;

    private TreeColumn(String title, boolean sortable) {
        this.title = title;
        this.sortable = sortable;
    }

    public static TreeColumn create(String title, boolean sortable) {
        return new TreeColumn(title, sortable);
    }

    public void setCellFactory(CellFactory cellFactory) {
        this.cellFactory = cellFactory;
    }

    private static final ThreadLocal<Object> CELL_ITEM = new ThreadLocal<>();

    /**
     * A cell factory must be set first, or this throws NullPointerException. The finally block
     * clears the item even when the factory throws, so cellItem returns null outside a call.
     */
    Component createCell(Object item) {
        CELL_ITEM.set(item);
        try {
            return cellFactory.createWidget(item);
        } finally {
            CELL_ITEM.remove();
        }
    }

    static Object cellItem() {
        return CELL_ITEM.get();
    }
}
