/*
 * Provides the abstract base that ties every preferences panel to its widget definition and to
 * deep copying. Each accessor method (widget definition, slot, atom, preset, model and type info)
 * returns getWidget(). Each copy method, clone included, returns copy(). A subclass that overrides
 * just those two changes both families, although the recording and shortcut bases override every
 * member anyway.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.DeepCopier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

public abstract class PreferencesPanelBase extends AbstractNode implements PanelBaseSource {
    
    protected PreferencesPanelBase() {
        super();
    }
    
    /**
     * Empty final hook, called by PreferencesPanel.initLayout right after initNode.
     */
    protected final void initHook() {
    }

    public PreferencesPanel copy() {
        // Copies this whole object with a DeepCopier; the result is cast to PreferencesPanel, so
        // this needs to be one.
        return (PreferencesPanel) new DeepCopier().copy((PreferencesPanel) this);
    }
    
    /**
     * Returns the generic singleton here; the recording and shortcut bases return their own.
     */
    public FloatPreferencesWidget getWidget() {
        return FloatPreferencesWidget.INSTANCE;
    }

    @Override
    public void assertInvariants() throws InvariantFailedException {
        super.assertInvariants();
    }

    /** {@inheritDoc}. */
    @Override
    public WidgetDefinition getWidgetDefinition() {
        return getWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public AbstractNode copyNode() {
        return copy();
    }

    /** {@inheritDoc}. */
    @Override
    public SlotAccessor getSlotAccessor() {
        return getWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public StateOwner copyStateOwner() {
        return copy();
    }

    /** {@inheritDoc}. */
    @Override
    public AtomAccessor getAtomAccessor() {
        return getWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public Component copyComponent() {
        return copy();
    }

    /** {@inheritDoc}. */
    @Override
    public PresetAccessor getPresetAccessor() {
        return getWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public NodeAccessor copyNodeAccessor() {
        return copy();
    }

    /** {@inheritDoc}. */
    @Override
    public CopyableObject copyObject() {
        return copy();
    }

    /** {@inheritDoc}. */
    @Override
    public ModelAccessor getModelAccessor() {
        return getWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public TypeInfo getTypeInfo() {
        return getWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public ModelObject copyModelObject() {
        return copy();
    }

    /** {@inheritDoc}. */
    @Override
    public Object clone() {
        // Returns a deep copy, unlike Object.clone, which copies fields shallowly.
        return copy();
    }
}
