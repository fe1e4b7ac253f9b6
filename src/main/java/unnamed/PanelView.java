/*
 * Settings target view. initView stores its ViewContext and resizable flag, then initializes the
 * node. All instances share one PanelStyle, which getStyle and getSpacing both return.
 * completeSetup and isSetUp forward to the node's finishInit and isInitComplete.
 */
package unnamed;

public class PanelView extends SettingsTargetC {
    private static final PanelStyle STYLE = new PanelStyle();
    private ViewContext context;

    protected void initView(ViewContext context, boolean resizable) {
        // The context stays null until this runs, so getContext must come after initView.
        this.context = context;
        put("resizable", resizable);
        initNode();
    }

    public ViewContext getContext() {
        return context;
    }

    public void completeSetup() {
        finishInit();
    }

    public boolean isSetUp() {
        return isInitComplete();
    }

    public PanelStyle getStyle() {
        return STYLE;
    }

    public PanelStyle getSpacing() {
        return STYLE;
    }

    protected void setResizeMode(int mode) {
        put("resizeMode", mode);
    }
}
