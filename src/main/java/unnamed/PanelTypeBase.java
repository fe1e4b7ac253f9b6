/*
 * Abstract widget definition for panel types. The property accessors for settings targets, state
 * owners and components all throw IllegalArgumentException for any key, so a subclass must
 * override the ones its fields use. Storing and reading model-object properties, and creating the
 * dialog panel, settings targets and frame, are left abstract. finishSetUp is an empty hook.
 */
package unnamed;

import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;

public abstract class PanelTypeBase extends WidgetDefinition implements PanelSpec, ModelSpec, NodeSpec, SettingsSpec {
    /**
     * Alias of WidgetDefinition.BASE_TYPE, giving the base type a panel-side name.
     */
    public static final WidgetDefinition PANEL_BASE = WidgetDefinition.BASE_TYPE;

    protected PanelTypeBase(String name, int id) {
        super(name, id);
    }

    public void finishSetUp() {
    }

    public ModelElement getProperty(SettingsTargetC target, int key) {
        // No key is known at this level. For example, key 7 throws "unknown field 7".
        throw new IllegalArgumentException("unknown field " + key);
    }

    protected void assignProperty(SettingsTargetC target, int key, ModelElement value) {
        throw new IllegalArgumentException("unknown field " + key);
    }

    protected void assignProperty(StateOwner state, int key, ModelElement value) {
        throw new IllegalArgumentException("unknown field " + key);
    }

    protected void assignProperty(Component component, int key, ModelElement value) {
        throw new IllegalArgumentException("unknown field " + key);
    }

    protected abstract void storeProperty(ModelObject object, int key, ModelElement value);

    public abstract ModelElement getPropertyValue(ModelObject object, int key);

    protected abstract DialogPanel createDialogPanel();

    protected abstract SettingsTargetB createSettingsTargetB();

    protected abstract SettingsTargetC createSettingsTargetC();

    protected abstract PanelFrame createPanelFrame();
}
