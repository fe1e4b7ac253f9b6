/*
 * Sits between PreferencesPanel and the recording panel. Every widget accessor returns
 * FloatRecordingPreferencesWidget.INSTANCE, and every copy method returns a DeepCopier copy cast
 * to FloatRecordingPreferencesPanel. getWidget and copy are overridden along with the others, so
 * inherited code that calls either one also gets the recording versions.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.DeepCopier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

public abstract class RecordingPreferencesPanelBase extends PreferencesPanel implements RecordingPanelBaseSource {
    
    protected RecordingPreferencesPanelBase() {
        super();
    }
    
    /**
     * Empty final hook, called by buildRecordingLayout right after initLayout.
     */
    protected final void initRecording() {
    }

    public FloatRecordingPreferencesPanel copyRecordingPanel() {
        // The cast needs this to be a FloatRecordingPreferencesPanel; any other subclass fails
        // with ClassCastException.
        return (FloatRecordingPreferencesPanel) new DeepCopier().copy((FloatRecordingPreferencesPanel) this);
    }
    
    public FloatRecordingPreferencesWidget getRecordingWidget() {
        return FloatRecordingPreferencesWidget.INSTANCE;
    }

    @Override
    public void assertInvariants() throws InvariantFailedException {
        super.assertInvariants();
    }

    /** {@inheritDoc}. */
    @Override
    public FloatPreferencesWidget getWidget() {
        // The declared type stays FloatPreferencesWidget to match the parent, but the object
        // returned is the recording singleton.
        return getRecordingWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public PreferencesPanel copy() {
        // Inherited callers of copy() get a deep copy of the recording panel, typed as
        // PreferencesPanel.
        return copyRecordingPanel();
    }

    /** {@inheritDoc}. */
    @Override
    public WidgetDefinition getWidgetDefinition() {
        // Each accessor below returns the same recording singleton, so the node resolves to one
        // definition whichever interface asks.
        return getRecordingWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public AbstractNode copyNode() {
        return copyRecordingPanel();
    }

    /** {@inheritDoc}. */
    @Override
    public SlotAccessor getSlotAccessor() {
        return getRecordingWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public StateOwner copyStateOwner() {
        return copyRecordingPanel();
    }

    /** {@inheritDoc}. */
    @Override
    public AtomAccessor getAtomAccessor() {
        return getRecordingWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public Component copyComponent() {
        return copyRecordingPanel();
    }

    /** {@inheritDoc}. */
    @Override
    public PresetAccessor getPresetAccessor() {
        return getRecordingWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public NodeAccessor copyNodeAccessor() {
        return copyRecordingPanel();
    }

    /** {@inheritDoc}. */
    @Override
    public CopyableObject copyObject() {
        return copyRecordingPanel();
    }

    /** {@inheritDoc}. */
    @Override
    public ModelAccessor getModelAccessor() {
        return getRecordingWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public TypeInfo getTypeInfo() {
        return getRecordingWidget();
    }

    /** {@inheritDoc}. */
    @Override
    public ModelObject copyModelObject() {
        return copyRecordingPanel();
    }

    /** {@inheritDoc}. */
    @Override
    public Object clone() {
        // clone gives the same deep copy as the other copy methods.
        return copyRecordingPanel();
    }
}
