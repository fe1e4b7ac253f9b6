/*
 * Routes the panel accessor interfaces of a studio panel to one of two sources. The state, meta,
 * view, preset, slot, atom, node-state preset, model and panel-widget accessors return the shared
 * StudioPanelWidget singleton. The host, base panel, settings, content frame, overlay, state
 * owner, component, node, core object and clone results come from newStudioIoPanel. Nothing is
 * cached, and every call on that second group goes through newStudioIoPanel again, so a concrete
 * subclass must be a StudioIoPanel at runtime.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractStudioPanel extends BasePanel implements AbstractStudioPanelApi {
    protected AbstractStudioPanel() {
    }

    /**
     * Empty final hook; StudioIoPanel.initPanel calls it right after base initialization, so
     * subclasses cannot change that step.
     */
    protected final void initDefaults() {
    }

    public StudioIoPanel newStudioIoPanel() {
        // Casting this throws ClassCastException unless the runtime object is a StudioIoPanel; a
        // new ObjectCopier is built on every call and the result of copy is cast back to
        // StudioIoPanel.
        return (StudioIoPanel) (new com.drarovan.ramona.core.ObjectCopier()).copy((StudioIoPanel) this);
    }

    /**
     * Every studio panel gets the same descriptor instance, so the widget-backed accessors below
     * return one shared object.
     */
    public StudioPanelWidget getStudioPanelWidget() {
        return StudioPanelWidget.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public StateAccessor getStateAccessor() {
        return this.getStudioPanelWidget();
    }

    @Override
    public com.drarovan.ramona.core.HostAccessor getHostAccessor() {
        return this.newStudioIoPanel();
    }

    @Override
    public PanelWidgetBase getPanelWidgetBase() {
        return this.getStudioPanelWidget();
    }

    @Override
    public BasePanel getBasePanel() {
        return this.newStudioIoPanel();
    }

    @Override
    public MetaAccessor getMetaAccessor() {
        return this.getStudioPanelWidget();
    }

    @Override
    public SettingsTargetC getSettingsTarget() {
        return this.newStudioIoPanel();
    }

    @Override
    public ViewAccessor getViewAccessor() {
        return this.getStudioPanelWidget();
    }

    @Override
    public ContentFrame getContentFrame() {
        return this.newStudioIoPanel();
    }

    @Override
    public PresetAccessor getPresetAccessor() {
        return this.getStudioPanelWidget();
    }

    @Override
    public Overlay getOverlay() {
        return this.newStudioIoPanel();
    }

    @Override
    public SlotAccessor getSlotAccessor() {
        return this.getStudioPanelWidget();
    }

    @Override
    public StateOwner getStateOwner() {
        return this.newStudioIoPanel();
    }

    @Override
    public AtomAccessor getAtomAccessor() {
        return this.getStudioPanelWidget();
    }

    @Override
    public Component getComponent() {
        return this.newStudioIoPanel();
    }

    @Override
    public NodeStatePresets getNodeStatePresets() {
        return this.getStudioPanelWidget();
    }

    @Override
    public NodeAccessor getNodeAccessor() {
        return this.newStudioIoPanel();
    }

    @Override
    public com.drarovan.ramona.core.CoreObject getCoreObject() {
        return this.newStudioIoPanel();
    }

    @Override
    public ModelAccessor getModelAccessor() {
        return this.getStudioPanelWidget();
    }

    /**
     * Returns the ObjectCopier result from newStudioIoPanel and does not go through Object.clone.
     */
    @Override
    public Object clone() {
        return this.newStudioIoPanel();
    }
}
