/*
 * Implements the tabbed float panel, with its widget accessor returning the panel itself.
 */
package unnamed;

public class TabbedFloatPanel extends AbstractTabbedFloatPanel {
    @Override
    public AbstractTabbedFloatPanel getTabbedFloatPanelWidget() {
        return this;
    }
}
