package unnamed;

/**
 * Declares no members of its own, only those of BaseView.
 */
public interface OfflineActivationView extends BaseView {
}
