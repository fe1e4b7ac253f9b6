/*
 * Search-backed result set. refresh reruns the session search, keeps only results inside the
 * optional folder, and updates every BrowserItem's count and filtered flag. It then clamps the
 * selected index held in path and runs the refresh listeners. The title prop follows path and
 * holds the name of the selected result, or null. Session changes, setQuery and filterFolder all
 * trigger refresh.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ItemSet {
    private final SearchSession session;
    private final List<BrowserItem> items;
    private final List<BrowserDevice> results = new ArrayList<>();
    private final Component.Prop path = new Component.Prop(null);
    private final Component.Prop title = new Component.Prop(null);
    private final List<Runnable> refreshListeners = new ArrayList<>();
    private File folder;

    public ItemSet(SearchSession session, List<BrowserItem> items) {
        this.session = session;
        this.items = items;
        session.addChangeListener(this::refresh);
        // An index of -1 means no selection; getSelected and the clamps read path as an Integer.
        path.set(-1);
        path.addListener(v -> title.set(getSelected() == null ? null : getSelected().getItem().getName()));
    }

    public SearchSession getSession() {
        return session;
    }

    public int size() {
        return items.size();
    }

    public List<BrowserItem> getItems() {
        return items;
    }

    public Component.Prop getPath() {
        return path;
    }

    public Component.Prop getTitle() {
        return title;
    }

    public List<BrowserDevice> getTitleView() {
        return results;
    }

    public BrowserDevice getSelected() {
        int index = (Integer) path.get();
        // Out-of-range indices, including -1, give null rather than an exception.
        return index >= 0 && index < results.size() ? results.get(index) : null;
    }

    public void selectNext() {
        // With no results the upper bound is -1, so the selection stays at -1.
        path.set(Math.min((Integer) path.get() + 1, results.size() - 1));
    }

    public void selectPrevious() {
        // The index stops at 0 when results exist; with no results the floor is -1.
        path.set(Math.max((Integer) path.get() - 1, results.isEmpty() ? -1 : 0));
    }

    public void addRefreshListener(Runnable listener) {
        refreshListeners.add(listener);
    }

    public void setQuery(Object query) {
        session.setQuery(query == null ? null : String.valueOf(query));
        refresh();
    }

    public void filterFolder(File folder) {
        this.folder = folder;
        refresh();
    }

    public void refresh() {
        results.clear();
        for (SearchResultItem item : session.search()) {
            File file = item.getLocation() == null ? null : item.getLocation().getFile();
            // Results with no location or file are dropped whenever a folder is set;
            // Path.startsWith compares whole name elements, so /a/bc is not under /a/b.
            if (folder == null || file != null && file.toPath().startsWith(folder.toPath())) {
                results.add(new BrowserDevice(item));
            }
        }
        for (BrowserItem item : items) {
            item.getResultCount().set(results.size());
            item.isFiltered().set(folder != null);
        }
        // Keeps the index inside the new results; for example, index 5 with 3 results becomes 2,
        // and any index becomes -1 when nothing matched.
        path.set(Math.min((Integer) path.get(), results.size() - 1));
        for (Runnable listener : refreshListeners) {
            listener.run();
        }
    }
}
