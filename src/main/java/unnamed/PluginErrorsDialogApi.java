/*
 * Defines the contract for the plug-in errors dialog as pairs of definition getters and copy
 * methods, one pair per layer from atom up to dialog panel. Its two default methods assume the
 * implementer is also a Component and a DialogPanel.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.ObjectAtom;

public interface PluginErrorsDialogApi {
    ObjectAtomDefinition getObjectAtomDefinition();

    ObjectAtom copyObjectAtom();

    WidgetDefinitionBase getDialogPanelDefinition();

    DialogPanel copyDialogPanel();

    PanelDefinition getPanelDefinition();

    Panel copyPanel();

    FramedPanelDefinition getFramedPanelDefinition();

    FramedPanel copyFramedPanel();

    ContentFrameDefinition getContentFrameDefinition();

    ContentFrame copyContentFrame();

    OverlayDefinition getOverlayDefinition();

    Overlay copyOverlay();

    ControlDefinition getControlDefinition();

    Control copyControl();

    ComponentDefinition getComponentDefinition();

    Component copyComponent();

    ElementDefinition getElementDefinition();

    Element copyElement();

    Atom copyAtom();

    AtomDefinition getAtomDefinition();

    /**
     * Applies the default theme's "Dialog" style; an implementer that is not a Component throws
     * ClassCastException.
     */
    default void applyDialogStyle() {
        ((Component) this).setStyle(Theme.getDefault().get("Dialog"));
    }

    /**
     * Reports valid as soon as the dialog has any non-null content model.
     */
    default boolean getValidationState() {
        return ((DialogPanel) this).getContentModel() != null;
    }
}
