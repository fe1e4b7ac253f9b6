/*
 * Keeps the TrialPanelModel passed at construction in a final field.
 */
package unnamed;

public class PressAction {
    private final TrialPanelModel source;

    public PressAction(TrialPanelModel source) {
        this.source = source;
    }
}
