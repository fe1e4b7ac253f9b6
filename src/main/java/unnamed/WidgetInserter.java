package unnamed;

/**
 * Places a created widget for an item into a grid layout.
 */
public interface WidgetInserter {
    void insertWidget(GridLayout grid, Component widget, Object item);
}
