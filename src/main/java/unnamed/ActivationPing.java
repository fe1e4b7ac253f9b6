/*
 * Holds the ActivationOverviewItem it belongs to, fixed at construction.
 */
package unnamed;

public class ActivationPing {
    private final ActivationOverviewItem owner;

    public ActivationPing(ActivationOverviewItem owner) {
        this.owner = owner;
    }
}
