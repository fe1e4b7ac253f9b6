package unnamed;

public class ToolbarBase extends AbstractNode {
    private Session session;

    protected void initializeBase() {
        initNode();
    }

    public void finishCreation() {
        finishInit();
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
        if (this.session != null) {
            onSessionDetached(this.session);
        }
        this.session = session;
        if (session != null) {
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
}
