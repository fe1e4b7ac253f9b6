/*
 * Row layout box with many named factories.
 */
package unnamed;

public class Row extends Box {

    /**
     * Every factory here builds a new Row and applies the parts through with, so the vertical,
     * horizontal and column variants differ only in name.
     */
    public static Row create(Object... parts) {
        return new Row().with(parts);
    }

    public static Row createWithSpacing(Object... parts) {
        return new Row().with(parts);
    }

    public static Row horizontal(Object... parts) {
        return new Row().with(parts);
    }

    public static Row horizontalOf(Object... parts) {
        return new Row().with(parts);
    }

    public static Row of(Object... parts) {
        return new Row().with(parts);
    }

    public static Row ofColumn(Object... parts) {
        return new Row().with(parts);
    }

    public static Row ofRow(Object... parts) {
        return new Row().with(parts);
    }

    /**
     * Stores the float in the component under the key childAlignment.
     */
    public void setChildAlignment(float value) {
        put("childAlignment", value);
    }

    public static Row vertical(Object... parts) {
        return new Row().with(parts);
    }

    public static Row verticalOf(Object... parts) {
        return new Row().with(parts);
    }

    public static Row withColumns(Object... parts) {
        return new Row().with(parts);
    }

    public static Row withSpacing(Object... parts) {
        return new Row().with(parts);
    }
}
