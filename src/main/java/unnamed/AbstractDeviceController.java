/*
 * A base for device controllers that keeps a ControllerContext and forwards editor, panel,
 * editable-state and mapping-source lookups to it. Subclasses must supply a type string and a
 * mapping view.
 */
package unnamed;

public abstract class AbstractDeviceController {
    private final ControllerContext context;

    protected AbstractDeviceController(ControllerContext context) {
        this.context = context;
    }

    public abstract String getType();

    protected Widget createMenu() {
        return Widget.attach();
    }

    protected void initializeView() {
    }

    protected void initializeEditor() {
    }

    public boolean isResizable() {
        return true;
    }

    /**
     * Returns null by default, so no interaction is created unless a subclass overrides this; the
     * other hooks default to being resizable and to a menu from Widget.attach.
     */
    protected Interaction createInteraction(Editor editor, InteractionArea area, double x, double y, Activity activity, int timeIndex) {
        return null;
    }

    protected abstract Widget createMappingView();

    public Editor getEditor() {
        return context.getEditor();
    }

    public ContentFrame getPanel() {
        return context.getPanel();
    }

    public Object getEditableState() {
        return context.getEditableState();
    }

    public MappingSource getMappingSource() {
        return context.getMappingSource();
    }
}
