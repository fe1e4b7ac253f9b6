/*
 * Describes the song panel as one shared descriptor, built with an id and a number that go to the
 * base unchanged. It names SongPanel as the panel class, reports it as not dockable, and points at
 * the main-panels resource path. The settings-target, content-frame, overlay and core-object hooks
 * each build a new SongPanel through newPanel, so they share no panel instance.
 */
package unnamed;

import java.util.List;

public class SongPanelWidget extends PanelWidgetBase {
    /**
     * Only instance, since the constructor is private.
     */
    public static final SongPanelWidget INSTANCE = new SongPanelWidget();

    private SongPanelWidget() {
        super("song_panel_widget", 2650);
    }

    @Override
    public void init() {
        addChildren(DEFAULT_CHILDREN);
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
        return SongPanel.class;
    }

    protected SongPanel newPanel() {
        return new SongPanel();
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
        return newPanel();
    }

    @Override
    protected ContentFrame contentFrame() {
        return newPanel();
    }

    @Override
    protected Overlay overlay() {
        return newPanel();
    }

    @Override
    protected com.drarovan.ramona.core.CoreObject coreObject() {
        return newPanel();
    }
}
