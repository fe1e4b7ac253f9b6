/*
 * Holds the TrialPanelModel it was built for, in a final field set once by the constructor.
 */
package unnamed;

public class TrialAction {
    private final TrialPanelModel source;

    public TrialAction(TrialPanelModel source) {
        this.source = source;
    }
}
