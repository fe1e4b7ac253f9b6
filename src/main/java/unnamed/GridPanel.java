/*
 * Grid subclass whose column count is set when it is made. Row spacing and fill width go to the
 * inherited setGap and setExpandHorizontally, padding goes to put, and finishLayout does nothing.
 */
package unnamed;

public class GridPanel extends Grid {
    public static GridPanel withColumns(int columns) {
        GridPanel grid = new GridPanel();
        grid.setColumns(columns);
        return grid;
    }

    /**
     * Cells are added in array order after the column count is set. An empty array gives a grid
     * with no children, and a null array throws NullPointerException in the loop.
     */
    public static GridPanel of(int columns, Component[] cells) {
        GridPanel grid = withColumns(columns);
        for (Component cell : cells) {
            grid.add(cell);
        }
        return grid;
    }

    public void setRowSpacing(long spacing) {
        setGap(spacing);
    }

    public void setFillWidth(boolean fill) {
        setExpandHorizontally(fill);
    }

    public void setPadding(Spacing spacing) {
        put("padding", spacing);
    }

    public void finishLayout() {
    }
}
