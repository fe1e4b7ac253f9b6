/*
 * ActivationPing subclass that only forwards its owner to the superclass.
 */
package unnamed;

public class RefreshItem extends ActivationPing {
    public RefreshItem(ActivationOverviewItem owner) {
        super(owner);
    }
}
