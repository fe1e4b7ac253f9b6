/*
 * Adds a child and tags it with a cell list of column, row, columns, rows. place always uses a
 * span of 1 by 1.
 */
package unnamed;

public class GridLayout extends Component {

    public void place(Component c, int column, int row) {
        add(c);
        c.put("cell", java.util.List.of(column, row, 1, 1));
    }

    /**
     * For example, placeSpan(c, 1, 0, 2, 3) tags c with [1, 0, 2, 3]; the list is immutable
     * because it comes from List.of.
     */
    public void placeSpan(Component c, int column, int row, int columns, int rows) {
        add(c);
        c.put("cell", java.util.List.of(column, row, columns, rows));
    }
}
