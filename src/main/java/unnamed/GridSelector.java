/*
 * Builds a grid with one button per item. Pressing a button writes its item into a shared
 * selection property, and each button's value follows that selection.
 */
package unnamed;

public class GridSelector extends GridLayout {
    public static GridSelector create(Object... parts) {
        return new GridSelector().with(parts);
    }

    public static GridSelector create(WidgetInserter inserter, Prop selection, java.util.List<?> items) {
        GridSelector grid = new GridSelector();
        for (Object item : items) {
            // The button label is String.valueOf(item), so a null item shows "null". The mapped
            // value compares by reference (==), so it is true only for the very same object, not
            // for an equal one.
            ButtonWidget button = ButtonWidget.create(String.valueOf(item), (Runnable) () -> selection.set(item));
            connect(button.valueProperty(), new MappedValue(selection, v -> v == item));
            inserter.insertWidget(grid, button, item);
        }
        return grid;
    }
}
