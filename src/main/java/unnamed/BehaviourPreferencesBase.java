/*
 * Supplies the shared plumbing behind BehaviourPreferences: each of the interface accessors
 * resolves to one of two objects. Those asking for a model, descriptor, settings, section, layout,
 * copy or clone return a fresh copy of this panel from copyPreferences(), while those asking for
 * an editor panel, view, provider, handle, binding, holder or widget return the single
 * FloatBehaviourPreferencesWidget instance. Because copyPreferences() casts this to
 * BehaviourPreferences, these methods only work on BehaviourPreferences instances; for any other
 * subclass the cast throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DeepCopier;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class BehaviourPreferencesBase extends PreferencesPanel implements PreferencesProvider {
    protected BehaviourPreferencesBase() {
    }

    /**
     * Called from BehaviourPreferences.initialize() after the layout is set up; it performs no
     * work here.
     */
    protected final void initBase() {
    }

    /**
     * Each call creates a new DeepCopier and returns its copy of this panel, so the copying
     * accessors below each produce a separate object.
     */
    public BehaviourPreferences copyPreferences() {
        return (BehaviourPreferences) new DeepCopier().copy((BehaviourPreferences) this);
    }

    public FloatBehaviourPreferencesWidget getBehaviourWidget() {
        return FloatBehaviourPreferencesWidget.INSTANCE;
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    @Override
    public StateAccessor asEditorPanel() {
        return this.getBehaviourWidget();
    }

    @Override
    public CopyableObject asPanelModel() {
        return this.copyPreferences();
    }

    @Override
    public FloatPreferencesWidget getWidget() {
        return this.getBehaviourWidget();
    }

    @Override
    public PreferencesPanel copy() {
        return this.copyPreferences();
    }

    @Override
    public WidgetDefinition asView() {
        return this.getBehaviourWidget();
    }

    @Override
    public AbstractNode asDescriptor() {
        return this.copyPreferences();
    }

    @Override
    public SlotAccessor asProvider() {
        return this.getBehaviourWidget();
    }

    @Override
    public StateOwner asSettings() {
        return this.copyPreferences();
    }

    @Override
    public AtomAccessor asHandle() {
        return this.getBehaviourWidget();
    }

    @Override
    public Component asSection() {
        return this.copyPreferences();
    }

    @Override
    public PresetAccessor asBinding() {
        return this.getBehaviourWidget();
    }

    @Override
    public NodeAccessor asLayout() {
        return this.copyPreferences();
    }

    @Override
    public CoreObject asModel() {
        return this.copyPreferences();
    }

    @Override
    public ModelAccessor asHolder() {
        return this.getBehaviourWidget();
    }

    /**
     * Returns a copy from copyPreferences() instead of calling Object.clone(), so no
     * CloneNotSupportedException can arise here.
     */
    @Override
    public Object clone() {
        return this.copyPreferences();
    }
}
