/*
 * Base toolbar node that tracks an optional session. It tells subclasses when a session is
 * attached or detached, but only after creation has finished. finishCreation completes
 * initialisation, marks the toolbar created and attaches any session set earlier. Context menus
 * are built by creating a serializer and letting subclasses fill it for a position.
 */
package unnamed;

public class ToolbarBase extends AbstractNode {
    private Session session;

    protected void initializeBase() {
        initNode();
    }

    private boolean created;

    public void finishCreation() {
        finishInit();
        created = true;
        if (session != null) {
            onSessionAttached(session);
        }
    }

    public Component getRootComponent() {
        return this;
    }

    public ThemeSource getThemeSource() {
        return new com.drarovan.flt.widget.theme.ToolbarTheme();
    }

    protected String getStyleName() {
        return getClass().getSimpleName();
    }

    protected boolean isOpaque() {
        return true;
    }

    protected Theme getStyles() {
        return getTheme();
    }

    public void refresh() {
        put("refreshed", true);
    }

    protected void setSession(Session session) {
        // Before finishCreation no hooks fire and the session is only stored, so subclasses never
        // get hooks on a partly built toolbar. Setting the same session again detaches and then
        // reattaches it.
        if (created && this.session != null) {
            onSessionDetached(this.session);
        }
        this.session = session;
        // A null session only detaches the old one; nothing is attached.
        if (created && session != null) {
            onSessionAttached(session);
        }
    }

    public Session getSession() {
        return session;
    }

    protected void onSessionAttached(Session session) {
    }

    protected void onSessionDetached(Session session) {
    }

    private final ToolbarLayout layout = new ToolbarLayout();

    protected ToolbarLayout getLayout() {
        return layout;
    }

    protected void fillContextMenu(Serializer menu, double x, double y, Edge edge) {
    }

    public Serializer openContextMenu(double x, double y) {
        Serializer menu = Serializer.create(this);
        fillContextMenu(menu, x, y, Edge.PRESS);
        return menu;
    }

    @Override
    public Component openContextMenu(Component at) {
        // Converts the component's bounds into this toolbar's coordinates and opens the menu at
        // their x and y.
        com.drarovan.base.geom.Rect where = Layout.bounds(at, this);
        return openContextMenu(where.getX(), where.getY());
    }
}
