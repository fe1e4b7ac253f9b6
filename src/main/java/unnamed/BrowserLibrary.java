package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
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
        List<BrowserItem> list = new ArrayList<>();
        for (SectionItem section : sections) {
            list.add(new BrowserItem(section.getTitle()));
        }
        items = new ItemSet(session, list);
    }

    public static void showInsertPopup() {
        Application app = Application.get();
        BrowserLibrary library = new BrowserLibrary(app.getDocument(), "Insert", sections(), new SearchSession(), app::insertDevice);
        InsertPopupBrowser browser = InsertPopupBrowser.create(new BrowserModel(library));
        browser.onDisplay();
        InsertPopupBrowserMenu menu = new InsertPopupBrowserMenu();
        menu.add(browser);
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
        ButtonWidget insert = ButtonWidget.create();
        insert.setText("Insert");
        insert.setAction(this::insert);
        toolbar.add(insert);
    }

    public void insert() {
        BrowserDevice selected = items.getSelected();
        if (selected != null) {
            target.accept(selected.getItem());
            Screens.close(browser.getPopupBrowser() != null ? browser.getPopupBrowser() : browser);
        }
    }

    public Component createItemView(SectionItem section, ColumnBrowserPanel panel) {
        return panel;
    }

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
