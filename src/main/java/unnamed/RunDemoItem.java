/*
 * ActivationPing subclass that only forwards its owner to the superclass.
 */
package unnamed;

public class RunDemoItem extends ActivationPing {
    public RunDemoItem(ActivationOverviewItem owner) {
        super(owner);
    }
}
