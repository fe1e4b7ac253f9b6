/*
 * Runnable that asks a keyboard panel to update its octave buttons.
 */
package unnamed;

public class ToolbarAction implements Runnable {
    private final KeyboardPanel panel;

    public ToolbarAction(KeyboardPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.updateOctaveButtons();
    }
}
