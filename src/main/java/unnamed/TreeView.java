/*
 * Shows a model's items as a flat list of rows built by the first column's cell factory.
 * getChildren pulls the items, applies the local filter, and rebuilds all rows only when the
 * filtered list has changed. Clicking a row selects it, and clicking the already selected row
 * passes it to the action handler. dragSelection copies the selection's drag files and locations
 * into a transfer submitted to the default window's transfer service.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class TreeView extends Component {
    private final List<TreeColumn> columns = new ArrayList<>();
    private final Selection selection = new Selection();
    /**
     * Parent given to every TreeNode the view creates on selection; it has no parent and no data
     * itself.
     */
    private final TreeNode rootNode = new TreeNode(null, null);
    private Model model;
    private ActionHandler actionHandler;
    private DragSource dragSource;
    private Predicate<Object> filter;
    private boolean compact;
    /**
     * Items behind the current rows, compared with fresh model output to decide whether rows must
     * be rebuilt.
     */
    private List<Object> rowItems = List.of();

    public static TreeView create() {
        return new TreeView();
    }

    public static Component label(String text) {
        TextLabel label = TextLabel.of(text);
        return label;
    }

    /**
     * Builds a text label and sets its tooltip from the named value's string form, or null when no
     * tooltip is given.
     */
    public static Component label(String text, Object icon, double alignment, NamedValue tooltip, Object style) {
        TextLabel label = TextLabel.of(text);
        label.setTooltip(tooltip == null ? null : String.valueOf(Component.valueOf(tooltip)));
        return label;
    }

    public void addColumn(TreeColumn column) {
        columns.add(column);
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setFilter(Predicate<Object> filter) {
        // A SortedTreeModel receives the filter itself; otherwise getChildren applies it. A filter
        // set before a sorted model is assigned stays local and is still applied in getChildren.
        if (model instanceof SortedTreeModel sorted) {
            sorted.setFilter(filter);
        } else {
            this.filter = filter;
        }
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public void setActionHandler(ActionHandler handler) {
        actionHandler = handler;
    }

    public void setDragSource(DragSource source) {
        dragSource = source;
    }

    public Selection getSelection() {
        return selection;
    }

    @Override
    public List<Component> getChildren() {
        // Runs on every children request, so reading the children is also what keeps the rows in
        // step with the model.
        List<Object> items = new ArrayList<>();
        // Without a model there are no items. Only the children of the null parent are asked for,
        // so the list never nests.
        for (Object item : model == null ? List.of() : model.children(null)) {
            if (filter == null || filter.test(item)) {
                items.add(item);
            }
        }
        // Uses List.equals, so the same items in the same order keep the existing rows. With no
        // columns nothing is built and rowItems stays unchanged.
        if (!items.equals(rowItems) && !columns.isEmpty()) {
            rowItems = items;
            // Removes over a copy because remove alters the child list.
            new ArrayList<>(super.getChildren()).forEach(this::remove);
            for (Object item : items) {
                // Only the first column creates cells, and each row's action captures its own
                // item.
                Component row = columns.get(0).createCell(item);
                row.setAction(() -> press(item));
                add(row);
            }
        }
        return super.getChildren();
    }

    private void press(Object item) {
        // Compares by identity, so an equal but distinct item counts as a new selection rather
        // than a second click.
        if (selection.selectedItemProperty().get() instanceof TreeNode node && node.getValue() == item) {
            if (actionHandler != null) {
                // The handler gets a new Serializer, the item and a one-element list holding the
                // selected node; without a handler the second click does nothing.
                actionHandler.handle(Serializer.create(this), item, List.of(node), null);
            }
        } else {
            // Each selection wraps the item in a new TreeNode under rootNode, so listeners always
            // receive a fresh node object.
            selection.select(new TreeNode(rootNode, item));
        }
    }

    public void dragSelection() {
        // At most one item: the selected node itself, or an empty list.
        List<Object> items = selection.selectedItemProperty().get() == null ? List.of() : List.of(selection.selectedItemProperty().get());
        // The null check comes first so acceptsDrag is never called on a missing source. Throws
        // when there is no source, nothing is selected, or the source refuses the items.
        if (dragSource == null || items.isEmpty() || !dragSource.acceptsDrag(items)) {
            throw new IllegalStateException("nothing to drag");
        }
        DragData data = new DragData();
        dragSource.populateDrag(items, data);
        TransferData transfer = new TransferData(WindowContext.DEFAULT.getDisplay());
        // Copies files and file references from the drag data into the transfer. Its item list
        // stays empty and its type is fixed to FileTransfer.
        data.getFiles().forEach(transfer::addFile);
        data.getFileReferences().forEach(transfer::addLocation);
        transfer.setTransferType(FileTransfer.class);
        WindowContext.DEFAULT.getTransferService().submit(transfer);
    }

    public TreeNode getRootNode() {
        return rootNode;
    }

    public interface Model {
        List<?> children(Object parent);
    }

    public interface ActionHandler {
        void handle(Serializer serializer, Object value, List<?> items, Object extra);
    }

    public static class Selection {
        private final SelectedItem selectedItem = new SelectedItem();

        public SelectedItem selectedItemProperty() {
            return selectedItem;
        }

        public void select(TreeNode node) {
            selectedItem.set(node);
        }

        public void revealSelection() {
        }
    }

    public static class SelectedItem {
        private final List<ValueListener> listeners = new ArrayList<>();
        private Object value;

        public void addListener(ValueListener listener) {
            listeners.add(listener);
        }

        public Object get() {
            return value;
        }

        /**
         * Listeners are notified on every set, even when the new value equals the old one. Each
         * event carries the new value before the old.
         */
        public void set(Object newValue) {
            Object old = value;
            value = newValue;
            // Iterating a copy lets a listener add listeners while being notified without
            // disturbing this loop.
            for (ValueListener listener : new ArrayList<>(listeners)) {
                listener.valueChanged(new ValueChangeEvent(this, null, newValue, old));
            }
        }
    }
}
