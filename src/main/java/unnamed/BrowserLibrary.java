/*
 * Backs the insert and hotswap popups. It pairs a document and title with section items and with
 * an ItemSet built from them, and hands the chosen search result to a consumer. showPopup puts the
 * model's browser into a menu with a metadata pane and replaces that pane whenever the selection
 * path changes or the items refresh. bind(browser) must be called before insert or createItemView,
 * since both use the stored browser. The toolbar bind wires the search field to the item set's
 * query and the Insert button to insert.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.prefs.LocationKind;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class BrowserLibrary {
    private final Document document;
    private final String title;
    private final SectionItem[] sections;
    private final Consumer<SearchResultItem> target;
    private final ItemSet items;
    private InsertPopupBrowser browser;

    public BrowserLibrary(Document document, String title, SectionItem[] sections, SearchSession session, Consumer<SearchResultItem> target) {
        this.document = document;
        this.title = title;
        this.sections = sections;
        this.target = target;
        // Creates one BrowserItem per section, in section order, named by the section title; an
        // empty array gives an empty item set.
        List<BrowserItem> list = new ArrayList<>();
        for (SectionItem section : sections) {
            list.add(new BrowserItem(section.getTitle()));
        }
        items = new ItemSet(session, list);
    }

    /**
     * Sends the chosen item to the application's insertDevice. The hotswap variant below differs
     * only in its title and in the target consumer it is given, and each call builds fresh
     * sections and a fresh search session.
     */
    public static BrowserModel insertModel() {
        Application app = Application.get();
        return new BrowserModel(new BrowserLibrary(app.getDocument(), "Insert", sections(), new SearchSession(), app::insertDevice));
    }

    public static void showInsertPopup() {
        showPopup(insertModel());
    }

    public static void showHotswapPopup(Consumer<SearchResultItem> target) {
        showPopup(new BrowserModel(new BrowserLibrary(Application.get().getDocument(), "Hotswap", sections(), new SearchSession(), target)));
    }

    private static void showPopup(BrowserModel model) {
        InsertPopupBrowser browser = InsertPopupBrowser.create(model);
        browser.onDisplay();
        browser.setEnabled(true);
        InsertPopupBrowserMenu menu = new InsertPopupBrowserMenu();
        menu.add(browser);
        ItemSet items = model.getItems();
        // A one-element array lets the lambda below replace the pane, since a captured local
        // variable must be effectively final.
        MetadataWidget[] pane = {DeviceMetadataWidget.create()};
        Runnable showSelected = () -> {
            SearchResultItem item = items.getSelected() == null ? null : items.getSelected().getItem();
            // The old pane is removed before the new one is added, so the menu holds one pane at a
            // time. A DeviceMetadata item gets a FloatNoteClipMetadataWidget; anything else,
            // including no selection, gets a DeviceMetadataWidget. Only a non-null item is
            // displayed.
            menu.remove(pane[0]);
            pane[0] = item instanceof DeviceMetadata ? FloatNoteClipMetadataWidget.create() : DeviceMetadataWidget.create();
            pane[0].setSession(items.getSession());
            if (item != null) {
                pane[0].display(item);
            }
            menu.add(pane[0]);
        };
        // A selection change and a refresh both rebuild the pane. The first pane is added once
        // before showing and stays empty until one of these fires.
        items.getPath().addListener(index -> showSelected.run());
        items.addRefreshListener(showSelected);
        menu.add(pane[0]);
        Screens.show(menu);
    }

    public static SectionItem[] sections() {
        return new SectionItem[] {new SectionItem("devices", "Devices"), new SectionItem("presets", "Presets"), new SectionItem("plugins", "Plug-ins"), new SectionItem("wavetables", "Wavetables")};
    }

    public ItemSet getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public SectionItem[] getSections() {
        return sections;
    }

    public Document getDocument() {
        return document;
    }

    public void bind(InsertPopupBrowser browser) {
        this.browser = browser;
    }

    public void bind(InsertPopupBrowser browser, Group toolbar) {
        toolbar.add(Label.create("Search"));
        TextField query = TextField.create();
        query.textProperty().addListener(items::setQuery);
        toolbar.add(query);
        ButtonWidget insert = ButtonWidget.create();
        insert.setText("Insert");
        insert.setAction(this::insert);
        toolbar.add(insert);
    }

    /**
     * Does nothing when nothing is selected. Otherwise it passes the item on and closes the bound
     * browser's popup browser if it has one, or the bound browser itself; bind(browser) must have
     * run first, since browser is dereferenced here.
     */
    public void insert() {
        BrowserDevice selected = items.getSelected();
        if (selected != null) {
            target.accept(selected.getItem());
            Screens.close(browser.getPopupBrowser() != null ? browser.getPopupBrowser() : browser);
        }
    }

    /**
     * Only the "wavetables" section gets extra content: the panel plus a row of action buttons for
     * a resource node over the first library location, or over no folder when the preferences list
     * none. Every other section returns the panel unchanged.
     */
    public Component createItemView(SectionItem section, ColumnBrowserPanel panel) {
        if (!section.getId().equals("wavetables")) {
            return panel;
        }
        List<File> folders = Application.get().getPreferences().getLocations().getLocations(LocationKind.LIBRARY);
        WavetableResourceNode node = new WavetableResourceNode(new WavetableFolder(folders.isEmpty() ? null : folders.get(0)));
        node.registerActions(browser);
        del actions = del.Kgj(3);
        node.addActionButtons(browser, actions);
        Group view = Group.vertical();
        view.add(panel);
        view.add(actions);
        return view;
    }

    /**
     * Fixed values: the library is always shown as a popup with a minimum size of 400 by 300.
     */
    public boolean isPopup() {
        return true;
    }

    public int getMinWidth() {
        return 400;
    }

    public int getMinHeight() {
        return 300;
    }
}
