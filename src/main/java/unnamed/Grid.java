/*
 * Grid container. column, create and row all build a Grid the same way through with(parts), and
 * the gap getters return properties through prop.
 */
package unnamed;

public class Grid extends Component {

    public static Grid column(Object... parts) {
        return new Grid().with(parts);
    }

    public static Grid create(Object... parts) {
        return new Grid().with(parts);
    }

    public Prop getColumnGap() {
        return prop("columnGap");
    }

    public Prop getRowGap() {
        return prop("rowGap");
    }

    public static Grid row(Object... parts) {
        return new Grid().with(parts);
    }

    /**
     * Adds the child first, then tags it with a two-element cell list, column then row. For
     * example, column 2 and row 0 give [2, 0]. List.of makes the list immutable.
     */
    public void add(Component child, int column, int row) {
        add(child);
        child.put("cell", java.util.List.of(column, row));
    }
}
