package unnamed;

/**
 * Value listener that refreshes a keyboard panel's octave buttons on every change it receives,
 * whatever the change holds.
 */
public class DeviceListener implements ValueListener {
    private final KeyboardPanel panel;

    public DeviceListener(KeyboardPanel panel) {
        this.panel = panel;
    }

    @Override
    public void valueChanged(ValueChange change) {
        panel.updateOctaveButtons();
    }
}
