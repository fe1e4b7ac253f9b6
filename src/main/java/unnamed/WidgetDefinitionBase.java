/*
 * Panel definition that creates dialog panels and hands them out where framed panels are
 * requested, reporting itself as no dialog with no context path.
 */
package unnamed;

public class WidgetDefinitionBase extends PanelDefinition implements FramedPanelDefinition {
    public static final WidgetDefinitionBase INSTANCE = new WidgetDefinitionBase("dialog_panel", 0);

    protected WidgetDefinitionBase(String name, int id) {
        super(name, id);
    }

    public boolean isDialog() {
        return false;
    }

    public String getContextPath() {
        return null;
    }

    public DialogPanel createDialogPanel() {
        return DialogPanel.create();
    }

    protected DialogPanel newDialogPanel() {
        return new DialogPanel();
    }

    /**
     * The cast succeeds only if the created DialogPanel is also a FramedPanel; newFramedPanel
     * relies on the same cast.
     */
    public FramedPanel createFramedPanel() {
        return (FramedPanel) createDialogPanel();
    }

    protected FramedPanel newFramedPanel() {
        return (FramedPanel) newDialogPanel();
    }
}
