/*
 * Runnable for the rescan-all button; it passes the click on to the panel's rescanAll.
 */
package unnamed;

class RescanAllAction
        implements Runnable {
    final PluginErrorsPanel panel;

    RescanAllAction(PluginErrorsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.rescanAll();
    }
}
