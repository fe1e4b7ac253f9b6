/*
 * Column browser whose section content is a label bound to a chosen item's name or else to the
 * section's display name. One factory sets up a single section with an item; the other places the
 * first four library sections in fixed input slots. Both pass the browser's own model into setup.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

public class LibraryColumnBrowser extends ColumnBrowserPanel {
    private final BrowserModel model = new BrowserModel();
    private BrowserItem item;

    public static LibraryColumnBrowser create(Document document, SectionItem section, BrowserItem item) {
        LibraryColumnBrowser browser = new LibraryColumnBrowser();
        // The item is assigned before setupBrowser, so it is in place before any setup step runs.
        browser.item = item;
        browser.setupBrowser(document, new BrowserInput(Theme.getDefault(), section, null, null, null, null, null), new BrowserSetup(browser.model));
        return browser;
    }

    public static LibraryColumnBrowser create(Document document) {
        LibraryColumnBrowser browser = new LibraryColumnBrowser();
        // Needs at least four sections; fewer make the indexing throw
        // ArrayIndexOutOfBoundsException.
        SectionItem[] s = BrowserLibrary.sections();
        browser.setupBrowser(document, new BrowserInput(Theme.getDefault(), s[0], s[1], null, s[2], s[3], null), new BrowserSetup(browser.model));
        return browser;
    }

    @Override
    public BrowserModel getModel() {
        return model;
    }

    @Override
    protected Component createSectionContent(SectionItem section) {
        Label label = Label.create();
        bind(label.textProperty(), item != null ? item.getName() : section.getDisplayName());
        return label;
    }

    @Override
    public ColumnBrowserPanel getColumnBrowser() {
        return this;
    }
}
