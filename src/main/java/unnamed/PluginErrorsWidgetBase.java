/*
 * Abstract base that ties the plugin errors dialog into the object model. Every definition getter
 * returns the PluginErrorsDialogWidget singleton. Every copy method, clone included, delegates to
 * createDialog, which deep-copies this object as a PluginErrorsDialog.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.DeepCopier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectAtom;

public abstract class PluginErrorsWidgetBase extends DialogPanel implements PluginErrorsDialogApi {
    protected PluginErrorsWidgetBase() {
    }

    protected final void buildTreeView() {
    }

    /**
     * Returns a deep copy of this dialog, not a newly built one; the casts throw
     * ClassCastException unless this object is a PluginErrorsDialog.
     */
    public PluginErrorsDialog createDialog() {
        return (PluginErrorsDialog) new DeepCopier().copy((PluginErrorsDialog) this);
    }

    /**
     * Returns the shared singleton, so every dialog reports the same definition.
     */
    public PluginErrorsDialogWidget getWidget() {
        return PluginErrorsDialogWidget.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ObjectAtomDefinition getObjectAtomDefinition() {
        return getWidget();
    }

    @Override
    public ObjectAtom copyObjectAtom() {
        return createDialog();
    }

    @Override
    public WidgetDefinitionBase getDialogPanelDefinition() {
        return getWidget();
    }

    @Override
    public DialogPanel copyDialogPanel() {
        return createDialog();
    }

    @Override
    public PanelDefinition getPanelDefinition() {
        return getWidget();
    }

    @Override
    public Panel copyPanel() {
        return createDialog();
    }

    @Override
    public FramedPanelDefinition getFramedPanelDefinition() {
        return getWidget();
    }

    @Override
    public FramedPanel copyFramedPanel() {
        return createDialog();
    }

    @Override
    public ContentFrameDefinition getContentFrameDefinition() {
        return getWidget();
    }

    @Override
    public ContentFrame copyContentFrame() {
        return createDialog();
    }

    @Override
    public OverlayDefinition getOverlayDefinition() {
        return getWidget();
    }

    @Override
    public Overlay copyOverlay() {
        return createDialog();
    }

    @Override
    public ControlDefinition getControlDefinition() {
        return getWidget();
    }

    @Override
    public Control copyControl() {
        return createDialog();
    }

    @Override
    public ComponentDefinition getComponentDefinition() {
        return getWidget();
    }

    @Override
    public Component copyComponent() {
        return createDialog();
    }

    @Override
    public ElementDefinition getElementDefinition() {
        return getWidget();
    }

    @Override
    public Element copyElement() {
        return createDialog();
    }

    @Override
    public Atom copyAtom() {
        return createDialog();
    }

    @Override
    public AtomDefinition getAtomDefinition() {
        return getWidget();
    }

    /**
     * clone also produces a deep copy through createDialog.
     */
    @Override
    public Object clone() {
        return createDialog();
    }
}
