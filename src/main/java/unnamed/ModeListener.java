/*
 * Refreshes the panel's octave buttons on every value change, whatever the change carries.
 */
package unnamed;

public class ModeListener implements ValueListener {
    private final KeyboardPanel panel;

    public ModeListener(KeyboardPanel panel) {
        this.panel = panel;
    }

    @Override
    public void valueChanged(ValueChange change) {
        panel.updateOctaveButtons();
    }
}
