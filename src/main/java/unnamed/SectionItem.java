/*
 * Named section with an id and a title that is translated for display. Once closed it reports no
 * content, and create opens a library column browser for it.
 */
package unnamed;

public class SectionItem {
    /**
     * Shared default instance; the closed flag is mutable, so closing this instance affects every
     * user of it.
     */
    public static final SectionItem DEFAULT = new SectionItem("default", "Default");
    private final String id;
    private final String title;
    private boolean closed;

    public SectionItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayName() {
        return Translations.translate(title);
    }

    public boolean hasContent() {
        return !closed;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Closing is one-way, because no method sets the flag back.
     */
    public void onClose() {
        closed = true;
    }

    public String getName() {
        return getDisplayName();
    }

    public ColumnBrowserPanel create(com.drarovan.flt.document.core.iface.Document document, BrowserItem item, ItemListModel list) {
        return LibraryColumnBrowser.create(document, this, item);
    }
}
