/*
 * Displays items as a grid of cells: items come from setItems and columns from PathProperty cell
 * factories. getChildren builds a cell for every item and column, sets each cell's action to
 * select its item, and marks the cells of the selected item. select records the choice and
 * notifies every SelectionListener synchronously, in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PathField extends Component {
    private final List<PathProperty> columns = new ArrayList<>();
    private final List<SelectionListener> listeners = new ArrayList<>();
    /**
     * Starts as an empty list, so getChildren works before setItems is called.
     */
    private List<?> items = List.of();
    private boolean singleSelection;
    private Object selected;

    public static PathField create() {
        return new PathField();
    }

    public static Label label(String text) {
        Label label = new Label();
        label.setText(text);
        return label;
    }

    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
    }

    /**
     * Both getSelection and changed return this, so chains like
     * getSelection().changed().addListener(l) register on this field.
     */
    public PathField getSelection() {
        return this;
    }

    public PathField changed() {
        return this;
    }

    public void addListener(SelectionListener listener) {
        listeners.add(listener);
    }

    public void addColumn(PathProperty column) {
        columns.add(column);
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    /**
     * Passing null clears the selection and sends an event with no TreeItem. Cells show the new
     * choice only the next time getChildren runs.
     */
    public void select(Object item) {
        selected = item;
        SelectionEvent e = new SelectionEvent(item == null ? null : new TreeItem(item));
        for (SelectionListener l : listeners) {
            l.eventOccurred(e);
        }
    }

    @Override
    public List<Component> getChildren() {
        children.clear();
        for (Object item : items) {
            for (PathProperty column : columns) {
                Component cell = column.createCell(item);
                cell.setAction(() -> select(item));
                // This compares by identity, so an equal but distinct object is not shown as
                // selected.
                cell.setShownValue(item == selected);
                add(cell);
            }
        }
        return children;
    }
}
