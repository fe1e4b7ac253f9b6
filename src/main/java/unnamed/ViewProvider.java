/*
 * Viewable type that also supplies a primary and a secondary View.
 */
package unnamed;

public interface ViewProvider extends Viewable {
	public abstract com.drarovan.ramona.core.View getPrimaryView();

	public abstract com.drarovan.ramona.core.View getSecondaryView();
}
