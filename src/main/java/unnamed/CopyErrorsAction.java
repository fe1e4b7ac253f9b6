/*
 * Runnable for the copy button; it passes the click on to the panel's copyErrorsToClipboard.
 */
package unnamed;

class CopyErrorsAction
        implements Runnable {
    final PluginErrorsPanel panel;

    CopyErrorsAction(PluginErrorsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.copyErrorsToClipboard();
    }
}
