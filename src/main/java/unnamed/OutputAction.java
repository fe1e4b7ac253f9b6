/*
 * Runnable that runs the shared GlobalActions.PREFERENCES action each time it runs.
 */
package unnamed;

public class OutputAction implements Runnable {
    public OutputAction(TransportToolbar toolbar) {
    }

    public void run() {
        GlobalActions.PREFERENCES.run();
    }
}
