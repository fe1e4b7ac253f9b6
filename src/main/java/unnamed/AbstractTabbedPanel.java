/*
 * Splits the panel accessor interfaces between two sources. Host, settings, content frame,
 * overlay, state owner, component, node, core object and clone all return the float panel that the
 * subclass supplies. State, meta, view, preset, slot, atom, node-state preset and model go through
 * getTabbedPanelWidget. As written that method throws IllegalStateException, so this second group
 * fails at runtime unless a subclass overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractTabbedPanel extends BasePanel implements TabbedPanelApi {
    protected AbstractTabbedPanel() {
    }

    /**
     * Subclasses supply the floating panel that the host, settings, frame, overlay, owner,
     * component, node, core-object and clone accessors all return.
     */
    public abstract AbstractTabbedFloatPanel getTabbedFloatPanelWidget();

    /**
     * Throws on every call; overriding it is the only way the widget-backed accessors below can
     * return a value.
     */
    public TabbedFloatPanelWidget getTabbedPanelWidget() {
        throw new IllegalStateException();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public StateAccessor getStateAccessor() {
        return this.getTabbedPanelWidget();
    }

    @Override
    public com.drarovan.ramona.core.HostAccessor getHostAccessor() {
        return this.getTabbedFloatPanelWidget();
    }

    @Override
    public MetaAccessor getMetaAccessor() {
        return this.getTabbedPanelWidget();
    }

    @Override
    public SettingsTargetC getSettingsTarget() {
        return this.getTabbedFloatPanelWidget();
    }

    @Override
    public ViewAccessor getViewAccessor() {
        return this.getTabbedPanelWidget();
    }

    @Override
    public ContentFrame getContentFrame() {
        return this.getTabbedFloatPanelWidget();
    }

    @Override
    public PresetAccessor getPresetAccessor() {
        return this.getTabbedPanelWidget();
    }

    @Override
    public Overlay getOverlay() {
        return this.getTabbedFloatPanelWidget();
    }

    @Override
    public SlotAccessor getSlotAccessor() {
        return this.getTabbedPanelWidget();
    }

    @Override
    public StateOwner getStateOwner() {
        return this.getTabbedFloatPanelWidget();
    }

    @Override
    public AtomAccessor getAtomAccessor() {
        return this.getTabbedPanelWidget();
    }

    @Override
    public Component getComponent() {
        return this.getTabbedFloatPanelWidget();
    }

    @Override
    public NodeStatePresets getNodeStatePresets() {
        return this.getTabbedPanelWidget();
    }

    @Override
    public NodeAccessor getNodeAccessor() {
        return this.getTabbedFloatPanelWidget();
    }

    @Override
    public com.drarovan.ramona.core.CoreObject getCoreObject() {
        return this.getTabbedFloatPanelWidget();
    }

    @Override
    public ModelAccessor getModelAccessor() {
        return this.getTabbedPanelWidget();
    }

    /**
     * Hands back the float panel itself rather than a copy of this panel.
     */
    @Override
    public Object clone() {
        return this.getTabbedFloatPanelWidget();
    }
}
