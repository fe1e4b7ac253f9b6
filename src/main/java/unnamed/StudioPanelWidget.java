/*
 * Describes the studio I/O panel as one shared descriptor, which AbstractStudioPanel returns for
 * its widget-backed accessors. It names StudioIoPanel as the panel class, reports it as not
 * dockable, and points at the main-panels resource path. The settings-target, content-frame,
 * overlay and core-object hooks each build a new StudioIoPanel through its empty constructor,
 * without running initPanel.
 */
package unnamed;

import java.util.List;

public class StudioPanelWidget extends PanelWidgetBase {
    public static final StudioPanelWidget INSTANCE = new StudioPanelWidget();

    private StudioPanelWidget() {
        super("studio_panel_widget", 3024);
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
        return StudioIoPanel.class;
    }

    /**
     * Only constructs the panel; create is the path that also runs initPanel and postInit.
     */
    protected StudioIoPanel newPanel() {
        return new StudioIoPanel();
    }

    @Override
    public boolean isDockable() {
        return false;
    }

    @Override
    public String getResourcePath() {
        return "core/main_panels";
    }

    @Override
    protected SettingsTargetC settingsTarget() {
        return this.newPanel();
    }

    @Override
    protected ContentFrame contentFrame() {
        return this.newPanel();
    }

    @Override
    protected Overlay overlay() {
        return this.newPanel();
    }

    @Override
    protected com.drarovan.ramona.core.CoreObject coreObject() {
        return this.newPanel();
    }
}
