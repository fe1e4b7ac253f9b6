/*
 * Names one folder for breadcrumb display. It also provides an action that, when run, filters the
 * shared item set to that folder.
 */
package unnamed;

public class BrowserFolder {
    private final java.io.File folder;
    private final ItemSet items;

    public BrowserFolder(java.io.File folder, ItemSet items) {
        this.folder = folder;
        this.items = items;
    }

    public String getName() {
        return folder.getName();
    }

    public Runnable getFilterAction() {
        return () -> items.filterFolder(folder);
    }
}
