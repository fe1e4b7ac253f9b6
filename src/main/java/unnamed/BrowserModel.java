/*
 * A selection and item model for the browser, named "browser_model", that delegates its items to
 * its BrowserLibrary. The no-argument constructor leaves the library null, so getItems, refresh
 * and display need a model built with a library.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BrowserModel extends AtomAccessor implements SelectionModel, LayoutModel, VisibilityModel, FilterModel, ItemModel {
    private final List<Object> selected = new ArrayList<>();
    private final BrowserLibrary library;
    private final SourceModel browserInfo = new SourceModel(true);
    private final Component.Prop catalog = new Component.Prop(null);
    private boolean displayed;

    public BrowserModel() {
        this(null);
    }

    public BrowserModel(BrowserLibrary library) {
        super("browser_model");
        this.library = library;
    }

    /**
     * Keeps at most one selected item: each call replaces the previous selection, and null clears
     * it.
     */
    public void select(Object item) {
        selected.clear();
        if (item != null) {
            selected.add(item);
        }
    }

    @Override
    public boolean isSingle() {
        return selected.size() == 1;
    }

    @Override
    public Object getSelected() {
        // Returns the item only when exactly one is selected; an empty selection gives null.
        return isSingle() ? selected.get(0) : null;
    }

    public ModelAccessor getEventModel() {
        return this;
    }

    public BrowserLibrary getLibrary() {
        return library;
    }

    public BrowserLibrary getActiveLibrary() {
        return library;
    }

    public ItemSet getItems() {
        return library.getItems();
    }

    public SourceModel getBrowserInfo() {
        return browserInfo;
    }

    public OverlayContent getOverlay() {
        return null;
    }

    public Component.Prop getCatalog() {
        return catalog;
    }

    public void refresh() {
        getItems().refresh();
    }

    /**
     * Refreshes only on the first call, and later calls do nothing, so showing the model again
     * does not reload the items; call refresh directly to reload.
     */
    public void display() {
        if (!displayed) {
            displayed = true;
            refresh();
        }
    }
}
