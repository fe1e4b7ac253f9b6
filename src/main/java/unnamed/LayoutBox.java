/*
 * Box component offered through many factory names that all behave the same: each creates a new
 * LayoutBox and applies the given parts with with. Names such as row, column or stack set no
 * orientation or layout key themselves, so any difference between the boxes has to come from the
 * parts the caller supplies.
 */
package unnamed;

public class LayoutBox extends Component {

    public static LayoutBox box(Object... parts) {
        return new LayoutBox().with(parts);
    }

    public static LayoutBox column(Object... parts) {
        return new LayoutBox().with(parts);
    }

    public static LayoutBox columnOf(Object... parts) {
        return new LayoutBox().with(parts);
    }

    public static LayoutBox create(Object... parts) {
        return new LayoutBox().with(parts);
    }

    public static LayoutBox createColumn(Object... parts) {
        return new LayoutBox().with(parts);
    }

    public static LayoutBox createRow(Object... parts) {
        return new LayoutBox().with(parts);
    }

    public static LayoutBox defaultColumn(Object... parts) {
        return new LayoutBox().with(parts);
    }

    public static LayoutBox inline(Object... parts) {
        return new LayoutBox().with(parts);
    }

    public static LayoutBox of(Object... parts) {
        return new LayoutBox().with(parts);
    }

    public static LayoutBox row(Object... parts) {
        return new LayoutBox().with(parts);
    }

    public static LayoutBox stack(Object... parts) {
        return new LayoutBox().with(parts);
    }
}
