/*
 * Provides a Runnable that marks the given LabelWidget as emphasized each time it runs.
 */
package unnamed;

public class PlayMenuListener implements Runnable {
    private final LabelWidget label;

    public PlayMenuListener(TransportToolbar toolbar, ImageSource image, LabelWidget label) {
        this.label = label;
    }

    public void run() {
        label.setEmphasized(true);
    }
}
