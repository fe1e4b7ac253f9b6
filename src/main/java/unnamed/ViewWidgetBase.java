/*
 * Abstract widget node tied to a document, whose many abstract getters let subclasses return this
 * widget under its different roles: state, definition, node, slot, preset, model and more.
 * initialize runs the inherited setup and then stores the document; complete finishes via
 * completeInit; validate surfaces broken invariants as InvariantFailedException.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class ViewWidgetBase extends AbstractNode implements ViewContextDefinition, PanelFactory, StateOwner, NodeAccessor, com.drarovan.ramona.core.ModelElement {
    private com.drarovan.flt.document.core.iface.Document document;

    /**
     * The inherited initialize runs first, so the document field is still unset while that setup
     * executes.
     */
    protected void initialize(com.drarovan.flt.document.core.iface.Document document) {
        initialize();
        this.document = document;
    }

    protected void complete() {
        completeInit();
    }

    /**
     * Runs checkInvariants and lets its InvariantFailedException propagate to the caller
     * unchanged.
     */
    public void validate() throws InvariantFailedException {
        checkInvariants();
    }

    public abstract StateAccessor getState();

    public abstract com.drarovan.ramona.core.ModelObject getStateOwner();

    public abstract ViewWidgetType getViewType();

    public abstract ViewWidgetBase getBase();

    public abstract ViewWidgetTypeInfo getViewTypeInfo();

    public abstract ViewContextDefinition getViewContext();

    public abstract ChannelWidget getChannelType();

    public abstract PanelFactory getPanelFactory();

    public abstract WidgetDefinition getDefinition();

    public abstract AbstractNode getNode();

    public abstract SlotAccessor getSlot();

    public abstract StateOwner getOwner();

    public abstract AtomAccessor getAtom();

    public abstract PresetAccessor getPreset();

    public abstract NodeAccessor getNodeAccessor();

    public abstract com.drarovan.ramona.core.ModelElement getSettings();

    public abstract ModelAccessor getModel();
}
