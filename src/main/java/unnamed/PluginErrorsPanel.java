/*
 * Shows the plugin scanner's errors as a list sorted by file path, above a read-only text view
 * with the selected error's message. Buttons copy all errors to the clipboard or rescan every
 * listed file. refresh merges the scanner's current errors into items, which the path list
 * displays; it runs during construction and on each onShow. Selection events reach setSelected
 * through PathSelectionListener, and updateDetail writes the message into the shared TreeModel. A
 * rescan invalidates both metadata readers for a file before asking the scanner to rescan it with
 * a LibraryScanListener.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.io.FileLocation;
import com.drarovan.flt.app.PluginServices;
import com.drarovan.flt.library.metadata.reader.MetadataReaders;
import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class PluginErrorsPanel extends AbstractPluginErrorsPage implements PanelModel {
    /**
     * Orders items for the binary search in refresh, which relies on items staying sorted by this
     * comparator.
     */
    private final Comparator comparator = new FilePathComparator(this);
    private final ChildNameList items = new ChildNameList();
    /**
     * One TreeModel serves as the read-only view placed in the splitter and as the target of
     * updateDetail's setText.
     */
    private final TreeModel model = TreeModel.create();
    /**
     * Null when nothing is selected; refresh clears it when the selected entry is removed.
     */
    private PluginError selected;

    public static PluginErrorsPanel create() {
        PluginErrorsPanel e = new PluginErrorsPanel();
        e.initialize();
        e.finishInit();
        assert Checks.verify(e.isValid());
        return e;
    }

    protected PluginErrorsPanel() {
    }

    protected final void initialize() {
        super.initComponent();
        init();
        // Content is built before refresh because refresh fills items shown by the path list and
        // writes detail text to model.
        setContent(buildContent());
        refresh();
        setHorizontalSizing(new Timing(400L, 700L, 2147483647L));
        setVerticalSizing(new Timing(200L, 400L, 2147483647L));
    }

    @Override
    protected void onShow() {
        // Re-reads the scanner's errors each time the panel is shown, so the list reflects scans
        // made while it was hidden.
        refresh();
        super.onShow();
    }

    private Component buildContent() {
        Group c = Group.vertical(7);
        Label title = Label.create(Translations.get("plugins_error_list.header"));
        ButtonWidget copyAction = ButtonWidget.create(Translations.get("plugins_error_list.copy_to_clipboard"));
        copyAction.setAction(new CopyErrorsAction(this));
        ActionBinding actionBinding = getAppContext().getActionBindings().getDefault();
        // Both buttons take the same default action binding.
        copyAction.setBinding((Action) actionBinding);
        ButtonWidget rescan = ButtonWidget.create(Translations.get("plugin_errors_list.rescan_all"));
        rescan.setAction(new RescanAllAction(this));
        rescan.setBinding((Action) actionBinding);
        Group buttons = Group.vertical();
        buttons.add(copyAction);
        buttons.addStretch();
        buttons.add(rescan);
        buttons.setHorizontalSizing(Padding.get());
        Group header = Group.horizontal();
        header.setSpacing(20);
        header.add(title);
        header.add(buttons);
        header.setVerticalSizing(Padding.get());
        c.add(header);
        // Path list in the first pane and detail view in the second, split at half; the mode makes
        // the proportion govern the first pane.
        Splitter splitter = Splitter.create(Orientation.VERTICAL, buildPathControl(), buildTreeView());
        splitter.setMode(SplitterSetting.SPLITTER_SETS_FIRST_PROPORTION);
        splitter.setProportion(0.5);
        splitter.setGap(7);
        c.add(splitter);
        return c;
    }

    protected void rescanAll() {
        if (items.isEmpty()) {
            return;
        }
        // Iterates over a snapshot, so the loop is unaffected if items changes while files are
        // being rescanned.
        Iterator it = items.snapshot().iterator();
        while (it.hasNext()) {
            PluginError error = (PluginError) it.next();
            File file = (File) error.getFile();
            scanFile(file);
        }
    }

    protected void copyErrorsToClipboard() {
        Clipboard cb;
        // Does nothing when there are no errors or no clipboard is available.
        if (items.isEmpty() || (cb = getClipboard()) == null) {
            return;
        }
        StringBuilder b = new StringBuilder(1000);
        Iterator it = items.iterator();
        // Each error becomes its path, a blank line, its message and a dashed separator line; two
        // errors give two such blocks in list order.
        while (it.hasNext()) {
            PluginError error = (PluginError) it.next();
            b.append(((File) error.getFile()).getPath());
            b.append("\n\n");
            b.append(error.getMessage());
            b.append("\n-------------------------------------------------------------------\n\n");
        }
        String s = b.toString();
        cb.getSystemClipboard().setText(s);
    }

    private Component buildTreeView() {
        model.getView().setReadOnly(true);
        model.getView().setWrapLines(true);
        return model;
    }

    private Component buildPathControl() {
        PathField pathField = PathField.create();
        // Single selection means each selection event carries at most one item for
        // PathSelectionListener.
        pathField.setSingleSelection(true);
        pathField.getSelection().changed().addListener(new PathSelectionListener(this));
        PathProperty prop = PathProperty.named("path");
        pathField.addColumn(prop);
        prop.setCellFactory(new WidgetFactoryAdapter2(this));
        // The list shows items itself, so the inserts, message updates and removals made by
        // refresh appear in it.
        pathField.setItems(items);
        ContentFrame f = ContentFrame.withInsets(pathField, 5, 9, 0, 0);
        f.setSkin((Skin) SkinProvider.of(this).getListSkin());
        return Wrapper.wrap(f);
    }

    /**
     * Row widget: the file path label, a stretch, then a rescan button whose FileOpenTask gets
     * this panel and the row's error.
     */
    protected Component buildPluginRow(PluginError error) {
        Group row = Group.horizontal();
        row.setAlignment(0.5F);
        row.add(PathField.label(((File) error.getFile()).getPath()));
        row.addStretch();
        ButtonWidget rescan = ButtonWidget.create(Translations.get("plugin_errors_list.rescan"));
        rescan.setHorizontalSizing(Padding.get());
        rescan.setAction(new FileOpenTask(this, error));
        row.add(rescan);
        return row;
    }

    protected void scanFile(File file) {
        // Both readers' cached entries for the file are invalidated before the rescan is
        // requested.
        MetadataReaders.primary().invalidate(file);
        MetadataReaders.secondary().invalidate(file);
        PluginServices.getPluginScanner().rescan(new FileLocation(file), new LibraryScanListener(this));
    }

    protected void setSelected(PluginError selected) {
        this.selected = selected;
        updateDetail();
    }

    private void updateDetail() {
        String details;
        PluginError sel = selected;
        if (sel != null) {
            details = sel.getMessage();
        } else {
            // An empty string clears the view when nothing is selected.
            details = "";
        }
        model.setText(details);
    }

    // Merges the scanner's current errors into the path-sorted list and drops entries that are no longer reported.
    final void refresh() {
        List errors = PluginServices.getPluginScanner().getErrors();
        HashSet<File> foundErrors = new HashSet<>();
        Iterator it = errors.iterator();
        while (it.hasNext()) {
            PluginError original = (PluginError) it.next();
            // binarySearch returns the index when found, otherwise -(insertion point) - 1; for
            // example, -3 means insert at 2, which keeps items sorted.
            int index = Collections.binarySearch(items, original, comparator);
            // Recorded for every scanner error, whether found or newly inserted, so the removal
            // pass keeps both kinds.
            foundErrors.add((File) original.getFile());
            if (index < 0) {
                items.add((-index) - 1, original);
            } else {
                PluginError item = (PluginError) items.get(index);
                // An existing entry keeps its identity and only takes the new message, so a
                // selected entry stays selected.
                item.setMessage(original.getMessage());
            }
        }
        Iterator it2 = items.iterator();
        // Removal goes through the iterator so the list can shrink during the walk; each entry
        // whose file no longer appears among the scanner's errors is dropped, and if it was the
        // selection, the selection is cleared.
        while (it2.hasNext()) {
            PluginError error = (PluginError) it2.next();
            if (!foundErrors.contains(error.getFile())) {
                it2.remove();
                if (error == selected) {
                    selected = null;
                }
            }
        }
        // Rewrites the detail text, which is empty when the selection was just cleared.
        updateDetail();
    }
}
