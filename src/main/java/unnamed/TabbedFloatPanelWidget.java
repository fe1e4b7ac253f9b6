/*
 * Registers the floating tabbed panel as one shared descriptor, naming AbstractTabbedFloatPanel as
 * its panel class and the main-panels resource path. Unlike the studio and song descriptors, it
 * overrides no factory hooks and leaves dockability to the base.
 */
package unnamed;

import java.util.List;

public class TabbedFloatPanelWidget extends PanelWidgetBase {
    public static final TabbedFloatPanelWidget INSTANCE = new TabbedFloatPanelWidget();

    private TabbedFloatPanelWidget() {
        super("tabbed_float_main_panel_widget", 3131);
    }

    @Override
    public void init() {
        this.addChildren(DEFAULT_CHILDREN);
    }

    @Override
    protected void addChildren(List list) {
        super.addChildren(list);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public Class getPanelClass() {
        return AbstractTabbedFloatPanel.class;
    }

    @Override
    public String getResourcePath() {
        return "core/main_panels";
    }
}
