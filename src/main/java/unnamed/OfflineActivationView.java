/*
 * Declares a view type that adds nothing to BaseView.
 */
package unnamed;

public class OfflineActivationView extends BaseView {
}
