/*
 * ActivationPing subtype tied to its ActivationOverviewItem owner, with no behaviour of its own.
 */
package unnamed;

public class ActivateOfflineItem extends ActivationPing {
    public ActivateOfflineItem(ActivationOverviewItem owner) {
        super(owner);
    }
}
