/*
 * Resource base whose invalidation requests an update, whose refresh runs the base refresh before
 * the contents, and which adds primary and secondary defaults.
 */
package unnamed;

public abstract class BaseResource extends AbstractResource implements ResourceListener {
	protected BaseResource() { }

	protected final void refreshState() {
		super.refreshBase();
		refreshContents();
	}

	@Override
	public void invalidate() {
		requestUpdate();
	}

	@Override
	protected void applyDefaults() {
		super.applyDefaults();
		setPrimary(ResourceDefaults.primary());
		setSecondary(ResourceDefaults.secondary());
	}
}
