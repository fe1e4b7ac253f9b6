/*
 * Singleton session-widget type for WavetableColumnSearchSession. It registers by inheriting the
 * session base and reports the widget class, the category "library" and that it is not deprecated.
 * Each view factory hook answers with a new session from createInstance. Its WidgetInfo is built
 * on the first getInfo call and reused afterwards.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;

import java.util.List;

public class WavetableColumnSearchSessionWidget extends SessionWidgetType {
    public static final WavetableColumnSearchSessionWidget INSTANCE = new WavetableColumnSearchSessionWidget();
    /**
     * Static, so one cached info is shared by the whole class.
     */
    private static WidgetInfo cachedInfo = null;

    private WavetableColumnSearchSessionWidget() {
        super("wavetable_column_based_search_session_widget", 3786);
    }

    @Override
    public void register() {
        inherit(SessionWidgetType.SESSION_BASE);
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
        return WavetableColumnSearchSession.class;
    }

    protected WavetableColumnSearchSession createInstance() {
        return new WavetableColumnSearchSession();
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
    public WidgetInfo getInfo() {
        // The first call builds the info with INSTANCE as its type; every later call returns that
        // same object.
        if (cachedInfo == null)
            cachedInfo = new SessionWidgetInfo("search_session", 9040, INSTANCE, "float_library.wavetable_search_session", "search_session", false, 264);
        assert Verify.isTrue(cachedInfo != null);
        return cachedInfo;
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
