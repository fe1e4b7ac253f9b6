/*
 * Sits between PreferencesPanel and the shortcut panel. Every widget accessor returns
 * FloatShortcutPreferencesWidget.INSTANCE, and every copy method returns a DeepCopier copy cast to
 * ShortcutPreferencesPanel. getWidget and copy are overridden as well, so code inherited from the
 * generic base that goes through them also gets the shortcut versions.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.DeepCopier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

public abstract class ShortcutPreferencesPanelBase extends PreferencesPanel implements ShortcutPanelBaseSource {
    
    protected ShortcutPreferencesPanelBase() {
        super();
    }
    
    /**
     * Empty final hook, called by buildShortcutLayout right after initLayout.
     */
    protected final void initShortcut() {
    }

    public ShortcutPreferencesPanel copyShortcutPanel() {
        // The cast needs this to be a ShortcutPreferencesPanel; any other subclass fails with
        // ClassCastException.
        return (ShortcutPreferencesPanel) new DeepCopier().copy((ShortcutPreferencesPanel) this);
    }
    
    public FloatShortcutPreferencesWidget getShortcutWidget() {
        return FloatShortcutPreferencesWidget.INSTANCE;
    }

    @Override
    public void assertInvariants() throws InvariantFailedException {
        super.assertInvariants();
    }

    /** {@inheritDoc}. */
    @Override
    public FloatPreferencesWidget getWidget() {
        // Declared as FloatPreferencesWidget, but returns the shortcut singleton.
        return getShortcutWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public PreferencesPanel copy() {
        // Inherited callers of copy() receive a deep copy of the shortcut panel.
        return copyShortcutPanel();
    }

    /** {@inheritDoc}. */
    @Override
    public WidgetDefinition getWidgetDefinition() {
        // Each accessor below returns the same shortcut singleton, so every interface sees one
        // definition.
        return getShortcutWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public AbstractNode copyNode() {
        return copyShortcutPanel();
    }

    /** {@inheritDoc}. */
    @Override
    public SlotAccessor getSlotAccessor() {
        return getShortcutWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public StateOwner copyStateOwner() {
        return copyShortcutPanel();
    }

    /** {@inheritDoc}. */
    @Override
    public AtomAccessor getAtomAccessor() {
        return getShortcutWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public Component copyComponent() {
        return copyShortcutPanel();
    }

    /** {@inheritDoc}. */
    @Override
    public PresetAccessor getPresetAccessor() {
        return getShortcutWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public NodeAccessor copyNodeAccessor() {
        return copyShortcutPanel();
    }

    /** {@inheritDoc}. */
    @Override
    public CopyableObject copyObject() {
        return copyShortcutPanel();
    }

    /** {@inheritDoc}. */
    @Override
    public ModelAccessor getModelAccessor() {
        return getShortcutWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public TypeInfo getTypeInfo() {
        return getShortcutWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public ModelObject copyModelObject() {
        return copyShortcutPanel();
    }

    /** {@inheritDoc}. */
    @Override
    public Object clone() {
        // clone gives the same deep copy as the other copy methods.
        return copyShortcutPanel();
    }
}
