/*
 * Holds a reference to the trial panel model given at construction.
 */
package unnamed;

public class DemoAction {
    private final TrialPanelModel source;

    public DemoAction(TrialPanelModel source) {
        this.source = source;
    }
}
