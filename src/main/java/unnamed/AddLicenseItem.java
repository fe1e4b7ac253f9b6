/*
 * ActivationPing subtype that only passes its owning overview item to the superclass.
 */
package unnamed;

public class AddLicenseItem extends ActivationPing {
    public AddLicenseItem(ActivationOverviewItem owner) {
        super(owner);
    }
}
