/*
 * An ActivationPing whose constructor hands the given ActivationOverviewItem straight to the
 * superclass and adds nothing else.
 */
package unnamed;

public class TrialStartedItem extends ActivationPing {
    public TrialStartedItem(ActivationOverviewItem owner) {
        super(owner);
    }
}
