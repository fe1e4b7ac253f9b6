/*
 * Abstract element whose interface accessors each return one of two values. One is getKind, which
 * is Kind.DEFAULT unless a subclass overrides it; the other is toHandle, which copies this object
 * through ObjectCopier on every call. Nothing is cached, so every handle-backed accessor, clone
 * included, runs the copier again.
 */
package unnamed;

public abstract class WidgetBase extends Element implements WidgetContract {
	protected WidgetBase() {
	}

	/**
	 * Final and empty, so subclasses cannot hook initialisation through it.
	 */
	protected final void onInit() {
	}

	public Handle toHandle() {
		// This object is cast to Handle before copying, so calling it on a subclass that is not a
		// Handle throws ClassCastException.
		return (Handle) new com.drarovan.ramona.core.ObjectCopier().copy((Handle) this);
	}

	public Kind getKind() {
		return Kind.DEFAULT;
	}

	@Override
	public StateAccessor getGroup() {
		return getKind();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getEngineRef() {
		return toHandle();
	}

	@Override
	public Route getRoute() {
		return getKind();
	}

	@Override
	public Element getHandleBase() {
		return toHandle();
	}

	@Override
	public Layer getLayer() {
		return getKind();
	}

	@Override
	public Slot getSlot() {
		return toHandle();
	}

	@Override
	public Target getTarget() {
		return getKind();
	}

	@Override
	public Binding getBinding() {
		return toHandle();
	}

	@Override
	public Owner getOwner() {
		return getKind();
	}

	@Override
	public Context getContext() {
		return toHandle();
	}

	@Override
	public Source getSource() {
		return toHandle();
	}

	@Override
	public Mode getMode() {
		return getKind();
	}

	@Override
	public Selection getSelection() {
		return getKind();
	}

	@Override
	public Cursor getCursor() {
		return toHandle();
	}

	@Override
	public State getState() {
		return getKind();
	}

	@Override
	public Range getRange() {
		return toHandle();
	}

	@Override
	public Filter getFilter() {
		return getKind();
	}

	@Override
	public TimerHolder getTimer() {
		return toHandle();
	}

	@Override
	public Channel getChannel() {
		return getKind();
	}

	@Override
	public Send getSend() {
		return toHandle();
	}

	@Override
	public Track getTrack() {
		return getKind();
	}

	@Override
	public Device getDevice() {
		return toHandle();
	}

	@Override
	public com.drarovan.ramona.core.ModelNode getParameter() {
		return toHandle();
	}

	@Override
	public ModelAccessor getPreset() {
		return getKind();
	}

	@Override
	public Object clone() {
		return toHandle();
	}
}
