/*
 * ActivationPing variant bound to an owning overview item, adding nothing.
 */
package unnamed;

public class LaunchAppItem extends ActivationPing {
    public LaunchAppItem(ActivationOverviewItem owner) {
        super(owner);
    }
}
