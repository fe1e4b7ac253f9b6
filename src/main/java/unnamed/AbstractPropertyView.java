/*
 * Base for a widget that shows rows of bound values. A context is stored first. finishSetup then
 * lets the subclass fill a new WidgetList and makes that list the content, and postCreate marks
 * the view as ready.
 */
package unnamed;

import java.util.List;

public abstract class AbstractPropertyView extends Widget {
    private MappingSource context;
    private boolean initialized;

    protected void initializeContext(MappingSource context) {
        this.context = context;
    }

    public MappingSource getContext() {
        return context;
    }

    protected void finishSetup() {
        WidgetList rows = WidgetList.create();
        populate(rows);
        setContent(rows);
    }

    protected void postCreate() {
        initialized = true;
    }

    public boolean isInitialized() {
        // True only after postCreate has run and while the context is non-null; if either is
        // missing, the result is false.
        return initialized && context != null;
    }

    protected abstract void populate(WidgetList rows);

    protected void addRow(WidgetList rows, Object value) {
        // Each row gets the caption from Captions.of(null), so rows added here carry no
        // caller-supplied caption.
        rows.add(createRow(value, Captions.of(null)));
    }

    protected Component createRow(Object value, Captions caption) {
        Component row = new Component();
        row.setLabel(caption.getText());
        // Connecting the value links the row's value property to it, rather than copying the value
        // once.
        connect(row.valueProperty(), value);
        return row;
    }

    protected void bindItems(List<Component> items, List<?> source) {
        ((ListWidget) ((com.drarovan.ramona.core.ObservableList<?>) items).getOwner()).setItems(source);
    }
}
