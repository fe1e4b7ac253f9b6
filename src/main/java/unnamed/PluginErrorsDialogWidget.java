/*
 * Singleton definition for the plugin errors dialog, with WidgetDefinitionBase as its super
 * definition and the context path preferences/plugin_management. Construction splits two ways.
 * Every create method returns getWidget, a dialog built by PluginErrorsDialog.create. Every
 * protected new method returns newWidget, a bare instance from the constructor. isDialog reports
 * true.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import java.util.List;

public class PluginErrorsDialogWidget extends WidgetDefinitionBase {
    public static final PluginErrorsDialogWidget INSTANCE = new PluginErrorsDialogWidget();

    private PluginErrorsDialogWidget() {
        super("plugin_errors_dialog_widget", 2537);
    }

    @Override
    public void initSuperDefinition() {
        setSuperDefinition(WidgetDefinitionBase.INSTANCE);
    }

    @Override
    protected void addFields(List list) {
        super.addFields(list);
    }

    @Override
    public void initDefinition() {
        super.initDefinition();
    }

    @Override
    public Class getInstanceClass() {
        return PluginErrorsDialog.class;
    }

    protected PluginErrorsDialog newWidget() {
        return new PluginErrorsDialog();
    }

    @Override
    public boolean isDialog() {
        return true;
    }

    /**
     * Unlike newWidget, this goes through the dialog's create factory, so the result has been
     * initialised.
     */
    public PluginErrorsDialog getWidget() {
        return PluginErrorsDialog.create();
    }

    @Override
    public String getContextPath() {
        return "preferences/plugin_management";
    }

    @Override
    public DialogPanel createDialogPanel() {
        return getWidget();
    }

    @Override
    protected DialogPanel newDialogPanel() {
        return newWidget();
    }

    @Override
    public Panel createPanel() {
        return getWidget();
    }

    @Override
    protected Panel newPanel() {
        return newWidget();
    }

    @Override
    public FramedPanel createFramedPanel() {
        return getWidget();
    }

    @Override
    protected FramedPanel newFramedPanel() {
        return newWidget();
    }

    @Override
    public ContentFrame createContentFrame() {
        return getWidget();
    }

    @Override
    protected ContentFrame newContentFrame() {
        return newWidget();
    }

    @Override
    public Overlay createOverlay() {
        return getWidget();
    }

    @Override
    protected Overlay newOverlay() {
        return newWidget();
    }

    @Override
    public Atom createAtom() {
        return getWidget();
    }

    @Override
    protected Atom newAtom() {
        return newWidget();
    }
}
