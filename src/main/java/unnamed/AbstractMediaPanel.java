/*
 * Base panel over a project document's media files that tracks a filter type, a selected item and
 * a selected file, and dispatches actions by id. Selection is published in two ways: a panel-wide
 * itemSelected flag, and per-row flags kept in a weak map. Both are exposed to expressions as
 * is_selected. Subclasses supply sizing and layout and react through the onSelectionChanged and
 * onSampleChanged hooks.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.MediaFile;
import com.drarovan.flt.document.core.iface.MediaFileList;
import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.widget.theme.ThemeStyles;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractMediaPanel extends AbstractNode implements SelectableView, ActionPerformer {
    public interface CellFactory extends unnamed.CellFactory {
        @Override
        Component createWidget(Object item);
    }

    private final Map<Object, Runnable> actions = new HashMap<>();
    private final Prop filterTypeProperty = new Prop(null);
    private final Prop itemSelected = new Prop(null);
    private final Map<Object, Prop> rowSelected = new java.util.WeakHashMap<>();
    private ProjectDocument document;
    protected MediaFileList documentFiles;
    protected MediaFilterType filterType = MediaFilterType.ALL;
    protected Object selectedItem;
    protected MediaFile currentFile;
    protected com.drarovan.flt.widget.theme.Theme themeOverride;

    protected AbstractMediaPanel() {
        filterTypeProperty.set(filterType);
        itemSelected.set(false);
        // The listener is registered after the initial values are stored, so only later changes to
        // the property are copied into filterType through applyFilter.
        filterTypeProperty.addListener(v -> applyFilter((MediaFilterType) v));
    }

    /**
     * The document must be non-null because getMediaFiles is called on it, and the media file list
     * is cached in documentFiles.
     */
    protected void setDocument(ProjectDocument document) {
        this.document = document;
        DocumentServices.of(document);
        this.documentFiles = document.getMediaFiles();
    }

    public ProjectDocument getDocument() {
        return document;
    }

    public Prop filterTypeProperty() {
        return filterTypeProperty;
    }

    protected void applyFilter(MediaFilterType filter) {
        filterType = filter;
    }

    public MediaFilterType getFilterType() {
        return filterType;
    }

    protected ThemeStyles getStyleContext() {
        return new ThemeStyles(com.drarovan.flt.app.Application.getInstance().getLookAndFeel().getTheme());
    }

    /**
     * Example: with rows A and B known, selecting B sets itemSelected true, A's flag false and B's
     * flag true. Selecting null clears itemSelected and every row flag.
     */
    public void setSelectedItem(Object item) {
        selectedItem = item;
        itemSelected.set(item != null);
        // Rows are compared by identity, so only the very object passed in is marked as selected.
        rowSelected.forEach((row, selected) -> selected.set(row == item));
        onSelectionChanged(item);
    }

    @Override
    protected void populateEvaluationContext(com.drarovan.ramona.expression.eval.EvaluationContext context) {
        super.populateEvaluationContext(context);
        // Without a current cell item, is_selected refers to the panel-wide flag. Otherwise a
        // per-row flag is created on first use, starts out as whether that row is the selected
        // item, and is reused on later evaluations.
        Object row = TreeColumn.cellItem();
        context.define("is_selected", row == null ? itemSelected : rowSelected.computeIfAbsent(row, r -> {
            Prop selected = new Prop(null);
            selected.set(r == selectedItem);
            return selected;
        }));
    }

    protected void onSelectionChanged(Object selected) {
    }

    /**
     * Uses an identity check, so passing the current file again fires no hook. Passing null after
     * a file fires the hook with null.
     */
    protected void setSelectedFile(MediaFile file) {
        if (file != currentFile) {
            currentFile = file;
            onSampleChanged(file);
        }
    }

    public MediaFile getSelectedFile() {
        return currentFile;
    }

    protected void onSampleChanged(MediaFile selected) {
    }

    protected void registerAction(Object id, Runnable action) {
        actions.put(id, action);
    }

    /**
     * Returns whether an action was registered for the id. Registering the same id twice keeps
     * only the later action.
     */
    @Override
    public boolean performAction(Object id) {
        Runnable action = actions.get(id);
        if (action != null) {
            action.run();
        }
        return action != null;
    }

    protected com.drarovan.windowing_system.FileChooser createFileChooser() {
        return new com.drarovan.windowing_system.FileChooser();
    }

    /**
     * Yields 0 when the width setting is absent or is not a Pixels value; getHeight works the same
     * way.
     */
    protected long getWidth() {
        return settings.get("width") instanceof Pixels p ? p.getSize() : 0L;
    }

    protected long getHeight() {
        return settings.get("height") instanceof Pixels p ? p.getSize() : 0L;
    }

    protected abstract com.drarovan.base.geom.Extent getMinimumSize();

    protected abstract com.drarovan.base.geom.Extent getPreferredSize();

    protected abstract com.drarovan.base.geom.Extent getMaximumSize();

    protected abstract void layoutContent();
}
