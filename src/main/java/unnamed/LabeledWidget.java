/*
 * Abstract content frame that holds one text value, initially empty, and answers many accessor
 * interfaces by returning one of two objects. One is the abstract getRootPanel; the other is
 * getParentPanel, which throws IllegalStateException unless a subclass overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class LabeledWidget extends ContentFrame implements TextHolder {
	protected String text;

	protected LabeledWidget() {
		text = "";
	}

	protected final void setText(String text) {
		this.text = text;
	}

	public abstract PanelWidget getRootPanel();

	/**
	 * Throws unless overridden. getGroupRef, getLinkedItem, getOwnerPanel, getSourcePanel,
	 * getSendPanel, getDevicePanel and getPresetPanel all return its result, so they throw too.
	 */
	public ItemPanel getParentPanel() {
		throw new IllegalStateException();
	}

	public String getTextValue() {
		return text;
	}

	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
	}

	@Override
	public StateAccessor getGroupRef() {
		return getParentPanel();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getEngineHandle() {
		return getRootPanel();
	}

	@Override
	public LinkedItem getLinkedItem() {
		return getParentPanel();
	}

	@Override
	public ContentFrame getParentWidget() {
		return getRootPanel();
	}

	@Override
	public OwnerPanel getOwnerPanel() {
		return getParentPanel();
	}

	@Override
	public Overlay getRootWidget() {
		return getRootPanel();
	}

	@Override
	public SlotAccessor getSourcePanel() {
		return getParentPanel();
	}

	@Override
	public StateOwner getChannelWidget() {
		return getRootPanel();
	}

	@Override
	public AtomAccessor getSendPanel() {
		return getParentPanel();
	}

	@Override
	public Component getTrackWidget() {
		return getRootPanel();
	}

	@Override
	public PresetAccessor getDevicePanel() {
		return getParentPanel();
	}

	@Override
	public NodeAccessor getValueWidget() {
		return getRootPanel();
	}

	@Override
	public com.drarovan.ramona.core.ModelNode getParameterHandle() {
		return getRootPanel();
	}

	@Override
	public ModelAccessor getPresetPanel() {
		return getParentPanel();
	}

	/**
	 * Returns the root panel rather than a copy of this widget.
	 */
	@Override
	public Object clone() {
		return getRootPanel();
	}
}
