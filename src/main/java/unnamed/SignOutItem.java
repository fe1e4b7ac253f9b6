package unnamed;

/**
 * Subclass of ActivationPing that passes its owner item unchanged to the superclass constructor.
 */
public class SignOutItem extends ActivationPing {
    public SignOutItem(ActivationOverviewItem owner) {
        super(owner);
    }
}
