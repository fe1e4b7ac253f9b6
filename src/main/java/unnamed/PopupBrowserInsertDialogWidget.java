/*
 * Singleton type descriptor for InsertPopupBrowser. It registers by inheriting the dialog base
 * type and reports the widget class, the category "library" and that it is not deprecated. Each
 * factory hook answers with a new InsertPopupBrowser from createInstance. AbstractBrowserWidget
 * returns INSTANCE from all its descriptor getters, so this one object describes every such
 * browser.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;

import java.util.List;

public class PopupBrowserInsertDialogWidget extends WidgetType {
    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    public static final PopupBrowserInsertDialogWidget INSTANCE = new PopupBrowserInsertDialogWidget();

    private PopupBrowserInsertDialogWidget() {
        super("popup_browser_insert_dialog_widget", 3115);
    }

    @Override
    public void register() {
        inherit(WidgetType.DIALOG_BASE);
    }

    @Override
    protected void populateSettings(List list) {
        super.populateSettings(list);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public Class getWidgetClass() {
        return InsertPopupBrowser.class;
    }

    protected InsertPopupBrowser createInstance() {
        return new InsertPopupBrowser();
    }

    @Override
    public boolean isDeprecated() {
        return false;
    }

    @Override
    public String getCategory() {
        return "library";
    }

    @Override
    protected Panel createSearchRoot() {
        return createInstance();
    }

    @Override
    protected Container createKeyMap() {
        return createInstance();
    }

    @Override
    protected StyledComponent createFilterView() {
        return createInstance();
    }

    @Override
    protected ContentFrame createRowView() {
        return createInstance();
    }

    @Override
    protected Decorator createSessionView() {
        return createInstance();
    }

    @Override
    protected DataObject createDataView() {
        return createInstance();
    }
}
